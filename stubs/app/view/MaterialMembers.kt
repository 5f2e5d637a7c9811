// Stand-ins for Material members that MultiBinder reads under their shrunk or private names
// (AppBarLayout's last insets, status-bar foreground and top inset; SwipeDismissBehavior's check,
// direction and listener; ExtendedFloatingActionButton's collapsed size), over the served public API.
package app.view

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import java.util.WeakHashMap

private val lastInsets = WeakHashMap<AppBarLayout, WindowInsetsCompat?>()

// The insets last applied to the bar.
var AppBarLayout.h: WindowInsetsCompat?
    get() = lastInsets[this]
    set(value) {
        lastInsets[this] = value
    }

val AppBarLayout.v: Drawable? get() = statusBarForeground

val AppBarLayout.topInset: Int
    get() = h?.getInsets(WindowInsetsCompat.Type.systemBars())?.top ?: 0

fun SwipeDismissBehavior<*>.w(view: View): Boolean = canSwipeDismissView(view)

// The public API does not read the direction back, so the default (any direction) is assumed.
val SwipeDismissBehavior<*>.f: Int get() = SwipeDismissBehavior.SWIPE_DIRECTION_ANY

val SwipeDismissBehavior<*>.c: SwipeDismissBehavior.OnDismissListener? get() = listener

fun SwipeDismissBehavior.OnDismissListener.z(view: View) = onDismiss(view)

// Collapsed, the button shows only its icon with equal padding on each side.
val ExtendedFloatingActionButton.collapsedPadding: Int get() = minOf(paddingStart, paddingEnd)

val ExtendedFloatingActionButton.collapsedSize: Int get() = iconSize + 2 * collapsedPadding
