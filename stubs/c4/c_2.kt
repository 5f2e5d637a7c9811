// Stand-in for Crashlytics' FileLogStore (shrunk c4.c_2; Crashlytics is not served), which AppUtils
// implements: b reads the log, a closes it, p appends a line.
package c4

interface c_2 {
    fun a()
    fun b(): String?
    fun p(time: Long, text: String?)
}
