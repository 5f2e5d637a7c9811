// Stand-in for Material's restricted ViewUtils.OnApplyWindowInsetsListener (shrunk
// com.google.android.material.internal.B_2), which AppUtils implements.
package com.google.android.material.internal

import android.view.View

interface B_2 {
    fun i(view: View, insets: Q.B0_2, padding: C_2): Q.B0_2
}
