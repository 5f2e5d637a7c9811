// Stand-in for a play-services-measurement phenotype flag (not served): a gives its value.
package com.google.android.gms.internal.measurement

class PhenotypeFlag(private val value: Any?) {
    fun a(): Any? = value
}
