// Stand-in for a merged static helper class (shrunk com.bumptech.glide.d_2). a0 resolves a DivKit
// typeface, which is not served: it gives no typeface, so the caller falls back to the default.
package com.bumptech.glide

import android.graphics.Typeface

open class d_2 {
    companion object {
        @JvmStatic
        fun a0(weight: I6.R2_2, provider: t5.b_2): Typeface? = null
    }
}
