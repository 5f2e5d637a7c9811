/*
 * Binds each AppInfo in the apps list to an inflated item layout. The row background follows the
 * app's selected flag. Each bind attaches fresh listeners for the row and for the checkbox. The
 * checkbox listener updates selectedCount, which this adapter itself never changes.
 */
package app.apps

import com.quavotix.check.appupdate.automatically.R
import app.databinding.AppItemBinding
import app.listeners.BannerClickHandler
import app.model.AppInfo

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class AppListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Number of selected apps, starting at 0. SelectionClickListener keeps it current.
     */
    val selectedCount = MutableLiveData(0)
    @JvmField var apps = ArrayList<AppInfo>()

    override fun getItemCount(): Int = apps.size
    /**
     * Uses the position as the id, so ids move with the list rather than staying with an app.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AppViewHolder
        val appData = apps[position]

        viewHolder.binding.run {
            mApp = appData
            // Marks the binding dirty under its own lock and requests a rebind, so the row shows
            // the newly assigned app.
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(6)
            requestRebind()
        }

        // Both branches set a colour because holders are recycled; a row that was selected earlier
        // must be reset.
        if (appData.selected) {
            viewHolder.binding.itemLayout.context.also {
                val color = ContextCompat.getColor(it, R.color.list_item_bg_selected)
                viewHolder.binding.itemLayout.setBackgroundColor(color)
            }
        } else {
            viewHolder.binding.itemLayout.context.also {
                val color = ContextCompat.getColor(it, R.color.list_item_bg)
                viewHolder.binding.itemLayout.setBackgroundColor(color)
            }
        }

        viewHolder.binding.itemLayout.setOnClickListener(BannerClickHandler(viewHolder, 2))
        // A new listener is built on every bind so it holds this position's AppInfo, not one left
        // over from an earlier bind.
        viewHolder.binding.checkBox.setOnClickListener(
            SelectionClickListener(appData, viewHolder.adapter, viewHolder),
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates the app item layout
        val to = AppItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppViewHolder(this, to)
    }
}
