// Stand-in for play-services-appset's remote client (shrunk Q2.f_2); AppSet is not served, so its
// task never completes. Only TaggedHolder's unreached kind 14 uses it.
package Q2

import android.content.Context

class f_2(private val context: Context, private val availability: Any?) {
    fun a(): d3.q_2 = d3.q_2()
}
