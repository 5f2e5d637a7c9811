// Stand-in for a shrunk static helper (the Kotlin stdlib's internal range check of AbstractList),
// called only from dalneren.ReadOnlySubList.
package androidx.appcompat.app

class a_2 {
    companion object {
        /** Throws unless 0 <= fromIndex <= toIndex <= size. */
        @JvmStatic
        fun h(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }
    }
}
