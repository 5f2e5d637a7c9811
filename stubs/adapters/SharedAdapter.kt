// Stand-in for Lottie's network-cache helpers (Lottie is served; these shrunk shapes are not), used only by
// the unreached cache parts of app.div.binding.DivBackgroundHelper.
package adapters

/** Holds the context (or owner) the cache code reads. */
class SharedAdapter(val context: Any?, val kind: Int)
