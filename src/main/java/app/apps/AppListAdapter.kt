package app.apps

import Y.j_2
import app.databinding.AppItemBinding
import app.listeners.BannerClickHandler
import app.model.AppInfo

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.A_2
import androidx.recyclerview.widget.W_2
import androidx.recyclerview.widget.u0_2

import java.util.ArrayList

class AppListAdapter : W_2() {
    val selectedCount = A_2(0)
    var apps = ArrayList<AppInfo>()

    override fun getItemCount(): Int = apps.size
    /**
     * Ids are positions, so they follow the slot in the list and do not identify an app across
     * refreshes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: u0_2, position: Int) {
        val viewHolder = holder as AppViewHolder
        val appData = apps[position]

        viewHolder.binding.run {
            mApp = appData
            // The dirty flag is set under the binding's lock before the rebinding calls that
            // follow.
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            I(6)
            g0()
        }

        // Both branches set a colour because rows are recycled; without the else a row could keep
        // a previous item's selected background.
        if (appData.selected) {
            viewHolder.binding.e.context.also {
                val color = E.b_2.a(it, R.color.list_item_bg_selected)
                viewHolder.binding.e.setBackgroundColor(color)
            }
        } else {
            viewHolder.binding.e.context.also {
                val color = E.b_2.a(it, R.color.list_item_bg)
                viewHolder.binding.e.setBackgroundColor(color)
            }
        }

        // Listeners are reattached on every bind so they capture this position's appData, not an
        // item the row held earlier.
        viewHolder.binding.e.setOnClickListener(BannerClickHandler(viewHolder, 2))
        viewHolder.binding.checkBox.setOnClickListener(
            SelectionClickListener(appData, viewHolder.adapter, viewHolder),
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): u0_2 {
        // Inflates the app item layout
        val to = j_2.b0(LayoutInflater.from(parent.context), 2131558494, parent, false, null) as AppItemBinding
        return AppViewHolder(this, to)
    }
}
