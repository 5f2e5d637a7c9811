// Stand-in for Firebase Sessions / datatransport internals (unserved), called only from the unreached
// sendSessionEvent of app.div.binding.DivBackgroundHelper. Nothing is sent.
package inject

interface LazyProvider<T> {
    fun get(): T
}
