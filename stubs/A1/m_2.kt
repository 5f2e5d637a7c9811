// Stand-in for Crashlytics' Settings.FeatureFlagData (shrunk A1.m_2; Crashlytics is not served).
package A1

class m_2(
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
    @JvmField val collectBuildIds: Boolean
)
