// Stand-in for the unserved Yandex mobile ads SDK: a div extension handler (sp1), called for the
// divs it matches.
package com.yandex.mobile.ads.impl

import android.view.View

interface sp1 {
    fun matches(div: I6.i1_2): Boolean
    fun beforeBindView(divView: F5.u_2, resolver: expressions.ExpressionResolver, view: View, div: I6.i1_2)
    fun bindView(divView: F5.u_2, resolver: expressions.ExpressionResolver, view: View, div: I6.i1_2)
    fun unbindView(divView: F5.u_2, resolver: expressions.ExpressionResolver, view: View, div: I6.i1_2)
}
