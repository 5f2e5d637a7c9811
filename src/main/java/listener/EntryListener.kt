/*
 * Has a single method, so a lambda can stand in for it.
 */
package listener

/** Tap on a row of a list, by its position. */
fun interface EntryListener {
    fun onAppClicked(position: Int)
}
