// Stand-in for a kotlinx.serialization cache internal (shrunk H7.U_2): a soft slot filled on
// demand. Only TaggedHolder's unreached serializer cache uses it.
package H7

import java.lang.ref.SoftReference

class U_2 {
    @JvmField
    @Volatile
    var a: SoftReference<Any?> = SoftReference(null)

    // Computes the value, keeps it in the slot and returns it.
    fun a(factory: () -> Any?): Any? = factory().also { a = SoftReference(it) }
}
