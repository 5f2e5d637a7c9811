// Stand-in for WorkManager's Operation (shrunk U0.s_2): B1 is the in-progress state.
package U0

interface s_2 {
    companion object {
        val B1 = d4.v0_2()
    }
}
