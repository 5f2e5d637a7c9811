// Stand-in for jsoup's NodeVisitor under its shrunk name (s3.f_2), over the app.view node
// stand-ins: l is called on entering a node, p on leaving it.
package s3

import app.view.q_2

interface f_2 {
    fun l(node: q_2, depth: Int)
    fun p(node: q_2, depth: Int)
}
