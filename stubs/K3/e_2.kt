// Stand-in for UMP's OnConsentFormLoadSuccessListener (shrunk K3.e_2; UMP is not served).
package K3

interface e_2 {
    fun d(form: U2.k_2)
}
