// Stand-in for UMP's OnConsentFormDismissedListener (shrunk h5.e_2; UMP is not served).
package h5

interface e_2 {
    fun a(error: K3.c_2?)
}
