// Stand-in for Crashlytics' Settings.FeatureFlagData (Crashlytics is not served).
package settings

class FeatureFlagData(
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
    @JvmField val collectBuildIds: Boolean
)
