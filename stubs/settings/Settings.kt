// Stand-in for Crashlytics' Settings (Crashlytics is not served): the values
// AppUtils builds it from.
package settings


class Settings(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionData: SessionData,
    @JvmField val featureFlags: FeatureFlagData,
    @JvmField val uploadRatePerMinute: Double,
    @JvmField val backoffBase: Double,
    @JvmField val backoffStepSeconds: Int
)
