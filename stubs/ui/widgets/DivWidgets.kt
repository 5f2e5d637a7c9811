// Stand-ins for DivKit's views (shipped inside the unserved Yandex mobile ads SDK), built only by
// the unreached ui.views.ViewFactory and ui.listeners.LayoutChangeListener: plain containers.
package ui.widgets

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/** DivKit's list view. */
open class RecyclerListView(context: Context) : RecyclerView(context)

/**
 * Each of these sixteen classes adds nothing to FrameLayout, so it lays out and draws its children
 * exactly as FrameLayout does, with none of DivKit's own view behaviour.
 */
open class BlockView(context: Context) : FrameLayout(context)
open class CellView(context: Context) : FrameLayout(context)
open class PanelView(context: Context) : FrameLayout(context)
open class TileView(context: Context) : FrameLayout(context)
open class StripView(context: Context) : FrameLayout(context)
open class SheetView(context: Context) : FrameLayout(context)
open class LayerView(context: Context) : FrameLayout(context)
open class BadgeView(context: Context) : FrameLayout(context)
open class ChipView(context: Context) : FrameLayout(context)
open class SlateView(context: Context) : FrameLayout(context)
open class PaneView(context: Context) : FrameLayout(context)
open class BoxView(context: Context) : FrameLayout(context)
open class ShelfView(context: Context) : FrameLayout(context)
open class RowView(context: Context) : FrameLayout(context)
open class ColumnView(context: Context) : FrameLayout(context)
open class GridCellView(context: Context) : FrameLayout(context)
