/*
 * Callback for the app list screen whose kind picks what the incoming value updates. Kind 0
 * attaches a native ad view, 1 appends an AppInfo to both lists, 2 sets the progress bar's
 * maximum, and any other kind sets its progress. When progress reaches the maximum, the search
 * item appears, the bar hides and the list is refreshed.
 */
package app.ads

import android.view.View
import app.model.AppInfo
import com.google.android.gms.ads.nativead.NativeAdView
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcListApps

class ListAppsLambda(private val activity: AcListApps, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) : Unit{
        when (kind) {
            0 -> {
                val view = o as NativeAdView?
                if (view != null) {
                    activity.adapterApps.adView = view
                    activity.adapterApps.notifyDataSetChanged()
                }
            }
            1 -> {
                val item = o as AppInfo?
                if (item != null) {
                    activity.adapterApps.apps.add(item)
                    activity.adapterApps.filteredApps.add(item)

                    // Only the first three appends notify the adapter; from the fourth on the
                    // lists grow silently until the refresh at full progress.
                    if (activity.adapterApps.apps.size < 4)
                        activity.adapterApps.notifyDataSetChanged()
                }

            }
            2 -> {
                val i = o as Int?
                val progressBar = activity.binding?.progressBar
                if (progressBar != null)
                    progressBar.max = i!!
            }
            else -> {
                val integer = o as Int?
                val binding = activity.binding
                if (binding != null) {
                    binding.progressBar.progress = integer!!
                    // Only an exact match counts: a value above max is clamped by the bar but does
                    // not enter this branch.
                    if (integer == binding.progressBar.max) {
                        activity.searchMenuItem?.isVisible = true
                        binding.progressBar.visibility = View.INVISIBLE
                        activity.adapterApps.notifyDataSetChanged()
                    }
                }
            }
        }
    }

}
