// Stand-in for UMP's OnConsentFormLoadSuccessListener (UMP is not served).
package consentform


interface FormLoadSuccessListener {
    fun d(form: ConsentFormImpl)
}
