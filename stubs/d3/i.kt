// Stand-in for the shrunk gms SuccessContinuation d3.i.
package d3

interface i {
    fun k(p0: Any?): q_2
}
