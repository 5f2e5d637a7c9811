// Stand-in for Crashlytics' Settings.SessionData (shrunk U0.n_2; Crashlytics is not served).
package U0

class n_2(@JvmField val maxCustomExceptionEvents: Int)
