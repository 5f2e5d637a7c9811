// Stand-in for a play-services-measurement builder (shrunk B4.D_2; not served).
package B4

import com.google.android.gms.internal.measurement.o

class D_2 {
    @JvmField
    val e: Any? = HashMap<Any?, Any?>()

    // Copies the builder.
    fun L(): D_2 = D_2()

    fun P(key: String, value: o) {}
}
