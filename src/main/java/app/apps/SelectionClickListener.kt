package app.apps

import app.model.AppInfo

import android.view.View

import com.google.android.material.checkbox.MaterialCheckBox

class SelectionClickListener(
    private val appData: AppInfo,
    private val adapter: AppListAdapter,
    private val holder: AppViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The checkbox has already toggled when this runs, so its new state is copied into the
        // model.
        appData.selected = (v as MaterialCheckBox).isChecked

        // The count is recomputed from the whole list on each click rather than incremented, so it
        // cannot drift from the flags.
        val selectedApps = adapter.apps.filter {
            it.selected
        }
        adapter.selectedCount.g(selectedApps.size)

        // Uses the same colours as onBindViewHolder, so a recycled row keeps showing the right
        // selection.
        if (appData.selected) {
            // Checked
            holder.binding.e.context.also {
                val color = E.b_2.a(it, R.color.list_item_bg_selected)
                holder.binding
                    .e.setBackgroundColor(color)
            }
        } else {
            // Unchecked
            holder.binding.e.context.also {
                val color = E.b_2.a(it, R.color.list_item_bg)
                holder.binding
                    .e.setBackgroundColor(color)
            }
        }
    }
}
