// Stand-in for DivKit internals (shipped inside the unserved Yandex mobile ads SDK), called only from
// the unreached parts of app.div.binding.DivBackgroundHelper. Members are the ones that file calls.
package expressions

interface ExpressionResolver

/** A value read through a resolver; observe hands back a subscription handle. */
interface Expression<T> {
    fun evaluate(resolver: ExpressionResolver): T
    fun observe(resolver: ExpressionResolver, callback: (Any) -> Unit): Any?
}
