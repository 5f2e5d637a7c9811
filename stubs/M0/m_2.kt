// Stand-in for an unidentified shrunk listener (M0.m_2) with five frame callbacks.
package M0

interface m_2 {
    fun a(frame: o)
    fun b(frame: o)
    fun c(frame: o)
    fun d(frame: o)
    fun f(frame: o)
}
