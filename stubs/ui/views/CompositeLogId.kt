// Stand-in for DivKit's composite log id (DivKit is not served), read by LazyFactory kind 2.
package ui.views

class CompositeLogId(@JvmField val base: String, @JvmField val qualifier: String, @JvmField val suffix: String)
