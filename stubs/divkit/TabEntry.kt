// Stand-in for DivKit's tab entry (DivKit is not served): a.c is the title-click
// action, whose b tells whether it is enabled.
package divkit

class TabEntry(@JvmField val a: Item) {
    class Item(@JvmField val c: Action?)

    class Action(@JvmField val b: Expression)

    interface Expression {
        fun a(resolver: expressions.ExpressionResolver): Any?
    }
}
