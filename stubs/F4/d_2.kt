// Stand-in for Firebase Remote Config's config cache client (shrunk F4.d_2): c() gives the cached
// container, none here. Only TaggedHolder's unreached rollouts parser uses it.
package F4

class d_2 {
    fun c(): f_2? = null
}
