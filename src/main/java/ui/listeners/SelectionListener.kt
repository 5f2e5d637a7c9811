package ui.listeners

import app.dallerix.ApkViewModel
import app.dallerix.loadApks
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayout
import android.content.Context
import androidx.viewpager.widget.ViewPager
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appUsage.FragmentAppUsage

/**
 * With kind 0 the owner must be a ViewPager. With any other kind it must be a FragmentAppUsage, or
 * the cast throws.
 */
class SelectionListener(private val owner: Any, private val kind: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(p0: TabLayout.Tab) {
        when (kind) {
            0 -> {
                (owner as ViewPager).setCurrentItem(p0.position)
            }
            else -> {
                val position = p0.position
                val fragment = owner as FragmentAppUsage
                val value: ApkViewModel = fragment.usageViewModel
                val context: Context = fragment.requireContext()
                // The load is launched asynchronously for the tapped position, so it may still be
                // running when the line below runs.
                // A load still running for an earlier tab is dropped, so it cannot overwrite this one.
                value.loadJob?.cancel()
                value.loadJob = value.viewModelScope.launch { loadApks(value, context, 2, position) }
                // This records the selection right away, before the launched load finishes.
                fragment.usageMode = position
            }
        }
    }

    override fun onTabUnselected(p0: TabLayout.Tab) {}

    override fun onTabReselected(p0: TabLayout.Tab) {}
}
