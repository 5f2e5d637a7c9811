// Stand-ins for private Material members that MultiBinder reads (AppBarLayout's last insets and top
// inset, SwipeDismissBehavior's direction, ExtendedFloatingActionButton's collapsed size), over the
// served public API.
package app.view

import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import java.util.WeakHashMap

private val lastInsets = WeakHashMap<AppBarLayout, WindowInsetsCompat?>()

// The insets last applied to the bar.
var AppBarLayout.lastWindowInsets: WindowInsetsCompat?
    get() = lastInsets[this]
    set(value) {
        // AppBarLayout never updates this map, so topInset stays 0 until it is set here, unlike
        // its own insets field.
        lastInsets[this] = value
    }

val AppBarLayout.topInset: Int
    get() = lastWindowInsets?.getInsets(WindowInsetsCompat.Type.systemBars())?.top ?: 0

// The public API does not read the direction back, so the default (any direction) is assumed.
val SwipeDismissBehavior<*>.configuredSwipeDirection: Int get() = SwipeDismissBehavior.SWIPE_DIRECTION_ANY

// Collapsed, the button shows only its icon with equal padding on each side.
val ExtendedFloatingActionButton.collapsedPadding: Int get() = minOf(paddingStart, paddingEnd)

val ExtendedFloatingActionButton.collapsedSize: Int get() = iconSize + 2 * collapsedPadding
