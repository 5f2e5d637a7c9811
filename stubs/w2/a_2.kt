// Stand-in for play-services-appset's AppSetIdClient (shrunk w2.a_2; AppSet is not served).
package w2

interface a_2 {
    fun a(): d3.q_2
}
