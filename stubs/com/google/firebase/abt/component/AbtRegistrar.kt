// Stand-in for Firebase A/B testing's registrar (not served): no component is made.
package com.google.firebase.abt.component

import components.ComponentContainer

class AbtRegistrar {
    companion object {
        @JvmStatic
        fun a(container: ComponentContainer): Any? = null
    }
}
