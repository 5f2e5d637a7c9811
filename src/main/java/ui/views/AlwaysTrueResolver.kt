package ui.views

import app.parsing.DivItem
import app.resolving.ValueResolver

/**
 * Answers true for every item, whatever the resolver holds.
 */
class AlwaysTrueResolver : com.bumptech.glide.d_2() {
    override fun I(data: DivItem, resolver: ValueResolver): Boolean = true
}
