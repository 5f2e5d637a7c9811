// Stand-in for a kotlin two-argument function type (shrunk i7.p_2), called by TaggedHolder's
// unreached serializer cache.
package i7

interface p_2 {
    fun invoke(p0: Any?, p1: Any?): Any?
}
