// Stand-in for Crashlytics' FileLogStore (Crashlytics is not served), which AppUtils
// implements: b reads the log, a closes it, p appends a line.
package files

interface FileLogStore {
    fun a()
    fun b(): String?
    fun p(time: Long, text: String?)
}
