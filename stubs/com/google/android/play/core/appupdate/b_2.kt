// Stand-in for a shrunk static helper class (com.google.android.play.core.appupdate.b_2): z() gives
// a task completed with the value.
package com.google.android.play.core.appupdate

open class b_2 {
    companion object {
        @JvmStatic
        fun z(result: Any?): d3.q_2 = d3.q_2(result)
    }
}
