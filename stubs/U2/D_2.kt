// Stand-in for a UMP consent SDK thread check (shrunk U2.D_2; UMP is not served).
package U2

object D_2 {
    @JvmStatic
    fun a() {}
}
