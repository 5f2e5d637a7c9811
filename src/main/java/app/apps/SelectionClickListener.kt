/*
 * Handles a tick on an app row's checkbox. The AppInfo's selected flag is copied from the checkbox
 * state, and selected apps are counted again across the adapter's whole list. The count is
 * published, and the row background is recoloured to match.
 */
package app.apps

import app.model.AppInfo

import android.view.View
import androidx.core.content.ContextCompat
import com.quavotix.check.appupdate.automatically.R

import com.google.android.material.checkbox.MaterialCheckBox

class SelectionClickListener(
    private val appData: AppInfo,
    private val adapter: AppListAdapter,
    private val holder: AppViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Assumes the listener sits only on a MaterialCheckBox; any other view makes the cast
        // throw.
        appData.selected = (v as MaterialCheckBox).isChecked

        val selectedApps = adapter.apps.filter {
            it.selected
        }
        // Uses setValue, so this must run on the main thread, which a click handler does.
        adapter.selectedCount.value = selectedApps.size

        if (appData.selected) {
            // Checked
            holder.binding.itemLayout.context.also {
                val color = ContextCompat.getColor(it, R.color.list_item_bg_selected)
                holder.binding
                    .itemLayout.setBackgroundColor(color)
            }
        } else {
            // Unchecked
            holder.binding.itemLayout.context.also {
                val color = ContextCompat.getColor(it, R.color.list_item_bg)
                holder.binding
                    .itemLayout.setBackgroundColor(color)
            }
        }
    }
}
