/*
 * Shows per-app usage, one row per Session: the app's label and installed icon, total usage time,
 * session count and last-used date. Each row also has a bar and a percentage comparing the app's
 * usage time with maxUsage. Rows are built by data binding and filled in directly in
 * onBindViewHolder. The holder keeps a reference to this adapter, and the row reads the click
 * listener back through it. The caller has to set maxUsage before rows bind for the bars to mean
 * anything, and has to notify the adapter after replacing usageList, since no method here does.
 */
package app.appslist

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavotix.check.appupdate.automatically.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import listener.EntryListener
import usagedata.Session
import ui.UsageListener
import util.DateFormatter
import java.util.Locale

class AppUsageAdapter(private val context: Context, usageList: ArrayList<Session>, listener: UsageListener)
    : RecyclerView.Adapter<UsageHolder>() {
    var usageList: List<Session> = usageList
    private val logTag = "AdaptListApps"
    private val requestOptions = RequestOptions()
    /**
     * Typed as EntryListener but given a UsageListener, which therefore has to be an
     * EntryListener; every row is bound to this one instance.
     */
    internal val onItemClickListener: EntryListener = listener
    /**
     * Largest usage time to scale against, in the same unit as Session.usageTime. At its default
     * of 0, every bar and percentage shows 0.
     */
    var maxUsage: Long = 0

    /**
     * Configured once so every icon load reuses the same options: no animation, no disk cache,
     * high priority and centre crop.
     */
    init {
        requestOptions.dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .priority(Priority.HIGH).centerCrop()
    }

    override fun getItemCount() = usageList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsageHolder {
        // The holder also gets this adapter; onBindViewHolder reads the click listener back
        // through holder.adapter.
        return UsageHolder(
            this,
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_v_app_usage_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: UsageHolder, position: Int) {
        val usage = usageList[position]
        holder.binding.setClickListener(holder.adapter.onItemClickListener)
        // With no inserted rows, the adapter position equals the index in usageList.
        holder.binding.finalPlace = holder.absoluteAdapterPosition
        try {
            val requestManager = Glide.with(context)
            // A package that is no longer installed throws NameNotFoundException, and its row gets
            // the placeholder icon instead of failing.
            val icon: Drawable? = try {
                context.packageManager.getApplicationIcon(usage.packageName)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                // fallback icon when the package cannot be found
                ContextCompat.getDrawable(context, R.drawable.ic_app_placeholder)
            }
            // transition applied when the icon is shown
            val transitionOptions = DrawableTransitionOptions.withCrossFade()
            requestManager.load(icon).apply(requestOptions)
                .transition(transitionOptions)
                .into(holder.binding.ivFilterOutIcon)
        } catch (e: Exception) {
            // Any other failure while loading the icon is only logged, and the text fields below
            // are still filled.
            Log.d(logTag, "onBindViewHolder: Exception $e")
        }
        holder.binding.tvEntryLabel.text = usage.appName
        holder.binding.tvEntryPlace.text = DateFormatter.formatDuration(usage.usageTime)
        // Example: a sessionCount of 3 shows as "3" followed by the session string.
        holder.binding.tvEntryUsage.text =
            String.format(Locale.getDefault(), "%s %s", usage.sessionCount.toString(), context.resources.getString(R.string.session))
        holder.binding.tvDate.text = String.format(Locale.getDefault(), "%s", DateFormatter.formatDate(usage.lastUsed))
        // Gives the share of maxUsage as a whole number, rounded down by integer division.
        // Example: usageTime 300 with maxUsage 1200 gives 30000 / 1200 = 25.
        val percent: Int = if (maxUsage > 0) {
            ((usage.usageTime) * 100 / maxUsage).toInt()
        } else {
            0
        }
        holder.binding.pbUsage.progress = percent
        // Rescales the bar's progress against its max, so with a max of 100 the label matches
        // percent, for example "25 %".
        holder.binding.tvPercentage.text = String.format(
            Locale.getDefault(),
            "%s %s", (holder.binding.pbUsage.progress * 100 / holder.binding.pbUsage.max),
            "%"
        )
        // At 50 or more the label uses colorPrimaryDark. Every lower value falls through to the
        // next branch, since 50 itself is already caught here.
        if(holder.binding.pbUsage.progress * 100 / holder.binding.pbUsage.max >= 50) {
            holder.binding.tvPercentage.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimaryDark
                )
            )
        }
        else if(holder.binding.pbUsage.progress * 100 / holder.binding.pbUsage.max <= 50){
            holder.binding.tvPercentage.setTextColor(ContextCompat.getColor(context, R.color.colorDivider))
        }
    }
}
