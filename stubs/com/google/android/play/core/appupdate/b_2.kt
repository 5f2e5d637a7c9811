// Stand-in for a shrunk static helper class (com.google.android.play.core.appupdate.b_2): z() gives
// a task completed with the value; D(fragment, factory) = Hilt's fragment view model factory, handed
// on to the served DefaultViewModelFactories (unreached app.apps.HiltFragmentBase).
package com.google.android.play.core.appupdate

open class b_2 {
    companion object {
        @JvmStatic
        fun z(result: Any?): d3.q_2 = d3.q_2(result)

        @JvmStatic
        fun D(
            fragment: androidx.fragment.app.Fragment,
            factory: androidx.lifecycle.ViewModelProvider.Factory
        ): androidx.lifecycle.ViewModelProvider.Factory =
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, factory)
    }
}
