package utils

/** True while one of the app's screens is started; screens set it in onStart and clear it when they stop. */
var gIsAppOnForeground = false
