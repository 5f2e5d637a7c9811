// Stand-in for a merged lambda (shrunk A6.f_2) that builds a serializer on a cache miss. No
// serializer library is served, so it cannot build one.
package A6

class f_2(private val owner: Any?, private val kind: Int, private val key: Any?) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("kotlinx.serialization is not served")
}
