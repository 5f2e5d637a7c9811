// Stand-in for Firebase A/B testing's registrar (not served): no component is made.
package com.google.firebase.abt.component

class AbtRegistrar {
    companion object {
        @JvmStatic
        fun a(container: B4.w_2): Any? = null
    }
}
