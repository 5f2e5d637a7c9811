// Stand-in for Crashlytics' Settings (shrunk i4.a_2; Crashlytics is not served): the values
// AppUtils builds it from.
package i4

class a_2(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionData: U0.n_2,
    @JvmField val featureFlags: A1.m_2,
    @JvmField val uploadRatePerMinute: Double,
    @JvmField val backoffBase: Double,
    @JvmField val backoffStepSeconds: Int
)
