// Stand-in for DivKit's template storage (not served), read by LazyFactory kind 3: errorReporter
// is told of failures.
package templates

class TemplateStorage(@JvmField val errorReporter: ErrorReporter) {
    interface ErrorReporter {
        fun report(error: Throwable)
    }
}
