// Stand-in for the switch map of play-services-measurement's log levels (renamed core.LogSwitchMap;
// not served): index = level ordinal, value = 1 severe, 2 error, 3 warning, 4 info, 5 debug.
package core

object LogSwitchMap {
    @JvmField
    val cases = intArrayOf(1, 2, 3, 4, 5)
}
