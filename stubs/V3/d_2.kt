// Stand-in for Firebase's ComponentFactory (shrunk V3.d_2; Firebase is not served): j creates a
// component from the container.
package V3

interface d_2 {
    fun j(p: B4.w_2): Any?
}
