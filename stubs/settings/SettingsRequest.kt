// Stand-in for Crashlytics' settings request (Crashlytics is not served): f is the
// installation id.
package settings

class SettingsRequest(@JvmField val f: String?)
