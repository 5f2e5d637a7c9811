/*
 * Supplies a new view on each createView call, choosing the view type from the kind fixed at
 * construction. Kinds 0 to 16 each map to one widget class, built with the context of a
 * ViewCreator owner. Any other kind treats the owner as a ContentBinder and builds a vertical,
 * full-size container layout. Because each branch casts the owner, an owner that does not match
 * the kind throws a ClassCastException.
 */
package ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.quavotix.check.appupdate.automatically.R
import ui.content.ContentBinder
import ui.layouts.ContentLinearLayout
import ui.pool.ViewSupplier
import ui.widgets.BadgeView
import ui.widgets.BlockView
import ui.widgets.BoxView
import ui.widgets.CellView
import ui.widgets.ChipView
import ui.widgets.ColumnView
import ui.widgets.GridCellView
import ui.widgets.LayerView
import ui.widgets.PaneView
import ui.widgets.PanelView
import ui.widgets.RecyclerListView
import ui.widgets.RowView
import ui.widgets.SheetView
import ui.widgets.ShelfView
import ui.widgets.SlateView
import ui.widgets.StripView
import ui.widgets.TileView

/**
 * kind selects the view type, so one factory instance always produces the same type.
 */
class ViewFactory(private val owner: Any, private val kind: Int) : ViewSupplier {
    override fun createView(): View {
        when (kind) {
            0 -> {
                // Every widget branch from 0 to 16 uses only the creator's context, so all views
                // from one factory share that context.
                val creator = owner as ViewCreator
                return BlockView(creator.context)
            }
            1 -> {
                val creator = owner as ViewCreator
                return CellView(creator.context)
            }
            2 -> {
                val creator = owner as ViewCreator
                return PanelView(creator.context)
            }
            3 -> {
                val creator = owner as ViewCreator
                return TileView(creator.context)
            }
            4 -> {
                val creator = owner as ViewCreator
                return StripView(creator.context)
            }
            5 -> {
                val creator = owner as ViewCreator
                // Kind 5 gives a RecyclerListView, the list type that LayoutChangeListener can
                // give an item animator after its first layout.
                return RecyclerListView(creator.context)
            }
            6 -> {
                val creator = owner as ViewCreator
                return SheetView(creator.context)
            }
            7 -> {
                val creator = owner as ViewCreator
                return LayerView(creator.context)
            }
            8 -> {
                val creator = owner as ViewCreator
                return BadgeView(creator.context)
            }
            9 -> {
                val creator = owner as ViewCreator
                return ChipView(creator.context)
            }
            10 -> {
                val creator = owner as ViewCreator
                return SlateView(creator.context)
            }
            11 -> {
                val creator = owner as ViewCreator
                return PaneView(creator.context)
            }
            12 -> {
                val creator = owner as ViewCreator
                return BoxView(creator.context)
            }
            13 -> {
                val creator = owner as ViewCreator
                return ShelfView(creator.context)
            }
            14 -> {
                val creator = owner as ViewCreator
                return RowView(creator.context)
            }
            15 -> {
                val creator = owner as ViewCreator
                return ColumnView(creator.context)
            }
            16 -> {
                val creator = owner as ViewCreator
                return GridCellView(creator.context)
            }
            else -> {
                // Negative kinds and kinds above 16 all end up in this branch.
                val binder = owner as ContentBinder
                val context: Context = binder.context
                // Built with no attribute set, so every property it needs is set in code below.
                val layout = ContentLinearLayout(context, null as AttributeSet?)
                // The fixed id lets other code find this container through
                // R.id.divLayoutContainer.
                layout.id = R.id.divLayoutContainer
                // -1 is MATCH_PARENT, so the container fills its parent in both width and height.
                layout.layoutParams = LinearLayout.LayoutParams(-1, -1)
                layout.orientation = LinearLayout.VERTICAL
                layout.gravity = Gravity.NO_GRAVITY
                return layout
            }
        }
    }
}
