// Stand-in for an unidentified shrunk offset listener (renamed events.OffsetListener).
package events

interface OffsetListener {
    fun onOffsetChanged(index: Int, originalOffset: Float)
}
