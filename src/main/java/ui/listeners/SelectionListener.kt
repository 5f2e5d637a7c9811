package ui.listeners

import app.dallerix.ApkViewModel
import app.dallerix.LoadApksLauncher
import app.continuation.Continuation
import app.coroutines.Builders
import androidx.lifecycle.N_2
import android.content.Context
import androidx.viewpager.widget.ViewPager
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appUsage.FragmentAppUsage

/**
 * With kind 0 the owner must be a ViewPager. With any other kind it must be a FragmentAppUsage, or
 * the cast throws.
 */
class SelectionListener(private val owner: Any, private val kind: Int) : TabSelectionCallback {
    override fun onSelected(p0: TabEntry) {
        when (kind) {
            0 -> {
                (owner as ViewPager).setCurrentItem(p0.position)
            }
            else -> {
                val position = p0.position
                val fragment = owner as FragmentAppUsage
                val value = fragment.apkViewModelLazy.getValue() as ApkViewModel
                val context: Context = fragment.requireContext()
                // The load is launched asynchronously for the tapped position, so it may still be
                // running when the line below runs.
                Builders.launch(N_2.h(value), null, 0, LoadApksLauncher(value, context, 2, position, null as Continuation<*>?), 3)
                // This records the selection right away, before the launched load finishes.
                fragment.selectedTabPosition = position
            }
        }
    }
}
