// Stand-in for a kotlinx.serialization descriptor-builder lambda (not served), passed by
// LazyFactory kind 1: it keeps the serializer and its kind.
package app.dispatch

class ArgumentFactory(@JvmField val source: Any?, @JvmField val kind: Int)
