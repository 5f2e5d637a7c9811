// Stand-in for the shrunk gms TaskCompletionSource d3.j_2: a is its task.
package d3

class j_2 {
    @JvmField
    val a = q_2()
}
