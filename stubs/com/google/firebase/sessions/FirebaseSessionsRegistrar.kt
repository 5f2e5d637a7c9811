// Stand-in for Firebase Sessions' registrar (not served): no component is made.
package com.google.firebase.sessions

import components.ComponentContainer

class FirebaseSessionsRegistrar {
    companion object {
        /**
         * Each factory here ignores its container and returns null, whereas Firebase Sessions'
         * registrar builds its components from the container.
         */
        @JvmStatic fun a(container: ComponentContainer): Any? = null
        @JvmStatic fun b(container: ComponentContainer): Any? = null
        @JvmStatic fun c(container: ComponentContainer): Any? = null
        @JvmStatic fun d(container: ComponentContainer): Any? = null
        @JvmStatic fun e(container: ComponentContainer): Any? = null
        @JvmStatic fun f(container: ComponentContainer): Any? = null
    }
}
