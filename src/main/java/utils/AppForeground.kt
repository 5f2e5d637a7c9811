package utils

/**
 * Set while the splash is up or while the user is sent to an outside screen (app settings,
 * uninstall); cleared when that is over (PendingTask kind 1, the splash's onDestroy).
 */
@JvmField
var gIsAppOnForeground = false
