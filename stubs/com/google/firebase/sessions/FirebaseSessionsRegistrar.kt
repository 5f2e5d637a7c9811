// Stand-in for Firebase Sessions' registrar (not served): no component is made.
package com.google.firebase.sessions

class FirebaseSessionsRegistrar {
    companion object {
        @JvmStatic fun a(container: B4.w_2): Any? = null
        @JvmStatic fun b(container: B4.w_2): Any? = null
        @JvmStatic fun c(container: B4.w_2): Any? = null
        @JvmStatic fun d(container: B4.w_2): Any? = null
        @JvmStatic fun e(container: B4.w_2): Any? = null
        @JvmStatic fun f(container: B4.w_2): Any? = null
    }
}
