// Stand-in for Crashlytics' settings request (shrunk i4.c_2; Crashlytics is not served): f is the
// installation id.
package i4

class c_2(@JvmField val f: String?)
