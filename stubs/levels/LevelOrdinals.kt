// Stand-in for play-services-measurement's log level ordinals (renamed levels.LevelOrdinals; not
// served): levels 0..4, anything else counts as the last.
package levels

object LevelOrdinals {
    @JvmStatic
    fun ordinal(level: Int): Int = level.coerceIn(0, 4)
}
