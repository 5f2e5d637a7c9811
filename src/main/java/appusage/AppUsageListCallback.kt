/*
 * Updates the app-usage list screen from either a session list, when the index is 0, or a loading
 * flag, for any other index. The list branch swaps the adapter's usageList and recomputes
 * usage.totalUsage and the adapter's maxUsage. The flag branch then chooses between the list and
 * the empty text by checking that same usageList, so the list must arrive before the flag turns
 * false for the list to show.
 */
package appusage

import android.view.View
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appUsage.FragmentAppUsage
import kotlin.jvm.internal.Lambda
import usagedata.Session

// index 0: usage list, anything else: loading state
class AppUsageListCallback(val usage: FragmentAppUsage, val index: Int) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(p: Any?): Any {

        when {

            index != 0 -> {
                val booleanValue = p as Boolean

                with(usage.binding ?: return Unit) {

                    with(recyclerView) {

                        // True means loading: the list and empty text are hidden and the progress
                        // bar is shown.
                        if (booleanValue) {
                            visibility = View.INVISIBLE
                            tvEmpty.visibility = View.INVISIBLE
                            progressBar.visibility = View.VISIBLE
                        }
                        else {
                            if (usage.adapterAppsUsage.usageList.isNotEmpty()) {
                                visibility = View.VISIBLE
                                progressBar.visibility = View.GONE
                            }
                            else {
                                visibility = View.GONE
                                progressBar.visibility = View.GONE
                                tvEmpty.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

            else -> {
                // totalUsage is reset to 0 before the null check, so a null list leaves it at 0
                // while keeping the old adapter list.
                val list = p as List<Session>?
                usage.totalUsage = 0

                if (list != null) {
                    with(usage.adapterAppsUsage) {
                        usageList = list
                        maxUsage = 0
                        // The adapter is notified before the loop below recomputes maxUsage, so
                        // bars drawn now see maxUsage 0.
                        notifyDataSetChanged()
                    }

                    list.forEach {
                        // Only positive durations count. maxUsage is the longest one, so each bar
                        // is a share of the most used app: 300, 0, 200 gives 300.
                        if (it.durationMillis > 0) {
                            // For durations 300, 0 and 200, totalUsage becomes 500.
                            usage.totalUsage += it.durationMillis
                            usage.adapterAppsUsage.maxUsage = maxOf(usage.adapterAppsUsage.maxUsage, it.durationMillis)
                        }
                    }
                }
            }
        }
        return Unit
    }
}
