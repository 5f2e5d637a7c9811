// Stand-in name for CoordinatorLayout's child layout params (served), used only by the unreached
// onApplyInsets of app.div.binding.DivBackgroundHelper.
package layout

typealias ChildLayoutParams = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
