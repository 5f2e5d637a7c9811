// Stand-in for the unserved Yandex mobile ads SDK: a div extension handler (sp1), called for the
// divs it matches.
package com.yandex.mobile.ads.impl

import android.view.View
import divkit.Div2View
import divkit.DivBase

interface sp1 {
    fun matches(div: DivBase): Boolean
    fun beforeBindView(divView: Div2View, resolver: expressions.ExpressionResolver, view: View, div: DivBase)
    fun bindView(divView: Div2View, resolver: expressions.ExpressionResolver, view: View, div: DivBase)
    fun unbindView(divView: Div2View, resolver: expressions.ExpressionResolver, view: View, div: DivBase)
}
