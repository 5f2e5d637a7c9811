// Stand-in for the shrunk gms TaskCompletionSource d3.j_2: a is its task, d completes it with a
// result.
package d3

class j_2 {
    @JvmField
    var a = q_2()

    fun d(result: Any?): Boolean {
        a = q_2(result)
        return true
    }
}
