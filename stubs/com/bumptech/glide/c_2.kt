// Stand-in for a static helper the shrinker merged into a Glide-named class: k = Hilt's
// Preconditions.checkState (handed on to the served dagger one), called from the Hilt glue
// app.hilt.FragmentComponentManager and app.apps.HiltFragmentBase.
package com.bumptech.glide

import dagger.hilt.internal.Preconditions

open class c_2 {
    companion object {
        @JvmStatic
        fun k(expression: Boolean, message: String, vararg args: Any?) =
            Preconditions.checkState(expression, message, *args)
    }
}
