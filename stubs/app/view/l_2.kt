// Stand-in for jsoup's Element under its shrunk name (app.view.l_2): e is its tag (c the name, d
// whether it is a block).
package app.view

class l_2(@JvmField val e: Tag) : q_2() {
    class Tag(@JvmField val c: String, @JvmField val d: Boolean)

    companion object {
        // Whitespace is kept as written inside a pre element.
        @JvmStatic
        fun I(node: q_2?): Boolean = node is l_2 && node.e.c == "pre"
    }
}
