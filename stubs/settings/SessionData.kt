// Stand-in for Crashlytics' Settings.SessionData (Crashlytics is not served).
package settings

class SessionData(@JvmField val maxCustomExceptionEvents: Int)
