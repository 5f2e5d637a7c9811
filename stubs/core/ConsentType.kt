// Stand-in for play-services-measurement's consent types (renamed core.ConsentType; not served).
package core

enum class ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
}
