/*
 * These are plain static flags with no locking; @JvmStatic gives Java callers static getters and
 * setters.
 */
package app.ads.di

/**
 * App-wide ad state: whether a full-screen or opened ad is up, and whether the user left for an
 * outside screen (store page, system settings), so that returning is not taken for a fresh start.
 */
object AdFlags {
    @JvmStatic
    var isAdShowing = false

    @JvmStatic
    var externalActivityLaunched = false

    @JvmStatic
    var isSettingsOpened = false
}
