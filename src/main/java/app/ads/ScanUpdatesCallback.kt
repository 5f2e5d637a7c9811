/*
 * Both kinds write to the screen's binding. Kind 0 moves the progress bar and counters, and kind 1
 * adds found updates to the list shared on the AcScanUpdates companion and refreshes the count.
 */
package app.ads

import android.view.View
import app.model.AppInfo
import com.quavotix.check.appupdate.automatically.R
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcScanUpdates

/**
 * Observers of the scan (AcScanUpdates): kind 0 takes the index of the package just checked,
 * kind 1 each checked package's entry (non-null only when it has an update).
 */
class ScanUpdatesCallback(private val activity: AcScanUpdates, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        // Events that arrive after the binding is gone are dropped.
        val binding = activity.binding ?: return
        when (kind) {
            0 -> {
                val index = o as Int? ?: return
                val max = binding.progressBar.max
                binding.progressBar.progress = index
                // Indices are 0-based and max is the last index. With max 9 and index 4 this shows
                // 5/10, and 400/9 in integer division gives 44%.
                binding.scannedText.text = "${index + 1}/${max + 1}"
                // A one-package scan (max 0) shows 100% instead of dividing by zero.
                binding.percentText.text = "${if (max > 0) index * 100 / max else 100}%"
                // The last package is checked: the results button replaces the animation.
                if (index == max) {
                    binding.animationView.cancelAnimation()
                    binding.button.visibility = View.VISIBLE
                }
            }
            else -> {
                // A package with no update arrives as null and is skipped, so the count changes
                // only when an update is found.
                val app = o as AppInfo? ?: return
                // A re-created screen is handed the last entry again; it is listed once.
                if (app !in AcScanUpdates.updateList) AcScanUpdates.updateList.add(app)
                // The count shown is the size of the whole shared list.
                binding.updatesText.text =
                    activity.getString(R.string.updates_found, AcScanUpdates.updateList.size)
            }
        }
    }
}
