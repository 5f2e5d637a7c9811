// Stand-in for Room's insertion adapter (Room is not served).
package room


class EntityInsertionAdapter(private val database: RoomDatabase, private val kind: Int)
