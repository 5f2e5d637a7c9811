// Stand-in for DivKit's tab entry (shrunk L5.a_2; DivKit is not served): a.c is the title-click
// action, whose b tells whether it is enabled.
package L5

class a_2(@JvmField val a: Item) {
    class Item(@JvmField val c: Action?)

    class Action(@JvmField val b: Expression)

    interface Expression {
        fun a(resolver: expressions.ExpressionResolver): Any?
    }
}
