// Stand-in for an unidentified shrunk position listener (renamed events.PositionListener).
package events

interface PositionListener {
    fun onPositionChanged(position: Int)
}
