/*
 * Observes two values for the scan fragment, and kind chooses which one. Kind 0 takes the ApkFile
 * list, sorts it by name without regard to case, and gives it to the adapter with a full refresh;
 * a null list is skipped. Any other kind takes the loading flag and shows the progress bar, the
 * list or the empty text.
 */
package app.installer

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appInstaller.FragmentScanAPK

class ScanResultObserver(
    private val fragment: FragmentScanAPK,
    private val kind: Int
): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when {
            kind == 0 -> {
                @Suppress("UNCHECKED_CAST")
                val apps = value as List<ApkFile>?
                if (apps != null) {
                    (apps as? MutableList<ApkFile>)?.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
                    fragment.adaptScanAPK.
                    let {
                        // The adapter receives the same list object that was just sorted in place.
                        it.items = apps
                        it.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                val isLoading = value as Boolean
                // With no binding, as when the view is gone, the flag is ignored.
                fragment.binding?.
                let {
                    val empty: TextView = it.textView
                    val progressBar: ProgressBar = it.progressBar
                    val rvApps: RecyclerView = it.recyclerView
                    if (isLoading) {
                        rvApps.visibility = View.INVISIBLE
                        empty.visibility = View.INVISIBLE
                        progressBar.visibility = View.VISIBLE
                    } else {
                        fragment.adaptScanAPK.
                        let {
                            // The empty check reads the adapter's items, so it reflects the last
                            // list that kind 0 delivered.
                            if (it.items.isEmpty()) {
                                rvApps.visibility = View.GONE
                                progressBar.visibility = View.GONE
                                empty.visibility = View.VISIBLE
                            } else {
                                rvApps.visibility = View.VISIBLE
                                progressBar.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }
}
