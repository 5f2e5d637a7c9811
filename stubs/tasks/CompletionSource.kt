// Stand-in for play-services-base telemetry internals (not served), called only from the unreached
// s(...) of app.div.binding.DivBackgroundHelper.
package tasks

class CompletionSource {
    var result: Any? = null
        private set

    fun setResult(value: Any?) {
        result = value
    }
}
