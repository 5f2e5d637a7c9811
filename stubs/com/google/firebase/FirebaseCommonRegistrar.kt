// Stand-in for Firebase Common's registrar (not served): a gives the installer name as the
// version value.
package com.google.firebase

class FirebaseCommonRegistrar {
    companion object {
        @JvmStatic
        fun a(value: String): String = value
    }
}
