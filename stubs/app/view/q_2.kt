// Stand-in for jsoup's Node under its shrunk name (app.view.q_2): b is its parent, o() the next
// sibling.
package app.view

open class q_2 {
    @JvmField var b: q_2? = null
    @JvmField val children = ArrayList<q_2>()

    fun o(): q_2? = b?.children?.let { siblings -> siblings.getOrNull(siblings.indexOf(this) + 1) }
}
