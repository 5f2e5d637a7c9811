package ui.views

import app.parsing.DivItem
import expressions.ExpressionResolver

/**
 * Answers true for every item, whatever the resolver holds.
 */
class AlwaysTrueResolver : com.bumptech.glide.d_2() {
    override fun I(data: DivItem, resolver: ExpressionResolver): Boolean = true
}
