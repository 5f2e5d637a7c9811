/*
 * Each constant's name is used as its remote-config key, so renaming one changes which flag it
 * reads.
 */
package adconfig

/**
 * The ad placements. Each one is switched on or off by the remote-config flag of the same name
 * (see AdChecks.isPlacementEnabled).
 */
enum class AdPlacement {
    IS_BANNER_HOME,
    IS_BANNER_PHONE_UPDATE,
    IS_BANNER_USAGE_DETAIL,
    IS_INTER_BACK,
    IS_INTER_HOME,
    IS_INTER_LIST,
    IS_NATIVE_HOME,
    IS_NATIVE_LIST,
    IS_NATIVE_SCANNING,
    IS_NATIVE_UNINSTALLER,
    IS_NATIVE_UPDATE_APP,
    IS_NATIVE_USAGE_PERMISSION,
    // The splash's app-open ad.
    IS_APP_OPEN,
}
