/*
 * Lists installed apps with a filter and an optional native ad row. Rows are read from
 * filteredApps, while apps holds the full list. hasAdRow, appIndex, getItemCount and getItemId all
 * go through getItemViewType, which checks the live network state. So each call asks the
 * ConnectivityManager again whether an ad row exists and where the apps move to. App rows are
 * bound by data binding with the shared isChecked flag, their index in filteredApps and
 * onItemClickListener. The ad row receives the single adView, moved out of whatever parent held it
 * before.
 */
package app.appslist

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavotix.check.appupdate.automatically.R
import app.databinding.ItemVListAppsBinding
import app.databinding.ItemViewAdContainerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.nativead.NativeAdView
import listener.EntryListener
import app.model.AppInfo

/**
 * Shows filteredApps, not apps. While the device is online over cellular or Wi-Fi and there are two
 * apps or more, position 2 is an extra row with the shared native ad and the apps after it move down
 * one row.
 */
class AppsAdapter(private val context: Context, apps: ArrayList<AppInfo>)
    : RecyclerView.Adapter<AppsHolder>(), Filterable {
    /**
     * Set from the constructor's context, so the adapter can only be built with an Activity; any
     * other Context fails the cast in init with ClassCastException.
     */
    internal var activity: Activity
    /**
     * No method of this adapter reads it; rows come from filteredApps.
     */
    internal var apps: ArrayList<AppInfo> = apps
    private var requestOptions: RequestOptions = RequestOptions()
    /**
     * Starts empty, so getItemCount is 0 until filteredApps is replaced or filled.
     */
    internal var filteredApps: ArrayList<AppInfo> = ArrayList()
    /**
     * One flag shared by every app row, not a per-app state.
     */
    internal var isChecked = false
    /**
     * Must be assigned before the first app row binds, or reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var onItemClickListener: EntryListener
    /**
     * A single ad view shared by the whole list; while it is null the ad row is left as inflated.
     */
    internal var adView: NativeAdView? = null

    init {
        activity = context as Activity
        requestOptions
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .priority(Priority.HIGH)
            .centerCrop()
    }

    /**
     * Returns a new EntryFilter on each call, handing it this adapter.
     */
    override fun getFilter(): Filter = EntryFilter(this)
    override fun getItemCount(): Int {
        // Example: four apps while online gives five rows with the ad at 2; offline it gives four
        // rows.
        return if (filteredApps.size >= 2 && hasAdRow()) filteredApps.size + 1 else filteredApps.size
    }

    /**
     * Asks getItemViewType about position 2, so this is true exactly when the device is on
     * cellular or Wi-Fi, whatever the list's size.
     */
    private fun hasAdRow() = getItemViewType(2) == R.layout.item_view_ad_container

    /** The index in filteredApps of the app shown at this adapter position. */
    private fun appIndex(position: Int) = if (position >= 2 && hasAdRow()) position - 1 else position

    /**
     * Built from the shown row's package name, so an app keeps its item id while the list is filtered.
     */
    override fun getItemId(position: Int): Long {
        // Online, position 3 maps through appIndex to filteredApps[2]. Equal package names give
        // equal ids.
        return filteredApps[appIndex(position)].packageName.hashCode().toLong()
    }



    override fun getItemViewType(position: Int): Int {
        val activity = activity
        // activeNetwork is null when there is no default network; netInfo is then null and the row
        // is an app row.
        val netInfo = (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
            activeNetwork?.let { getNetworkCapabilities(it) }
        }
        // Only cellular and Wi-Fi count; any other transport leaves position 2 as an app row.
        val ret = if (netInfo != null && (netInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || netInfo.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI))) {
            // Connected
            position == 2
        } else {
            // No connection
            false
        }
        return if (ret) R.layout.item_view_ad_container else R.layout.item_v_list_apps
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppsHolder {
            return when (viewType) {
            R.layout.item_v_list_apps -> {
                val listItemBinding = DataBindingUtil.inflate<ItemVListAppsBinding>(
                    LayoutInflater.from(context), R.layout.item_v_list_apps, parent, false
                )
                AppHolder(listItemBinding)
            }
            R.layout.item_view_ad_container -> {
                val adBinding = DataBindingUtil.inflate<ItemViewAdContainerBinding>(
                    LayoutInflater.from(context), R.layout.item_view_ad_container, parent, false
                )
                AdHolder(adBinding)
            }
            else -> {
                // Any other view type falls back to an app row.
                val listItemBinding = DataBindingUtil.inflate<ItemVListAppsBinding>(
                    LayoutInflater.from(context), R.layout.item_v_list_apps, parent, false
                )
                AppHolder(listItemBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: AppsHolder, position: Int) {
        // With the ad, position 2 maps to index 1 and is read here too, though the ad branch does
        // not use it. That index exists because the ad row is only counted with two apps or more.
        val index = appIndex(position)
        val apps = filteredApps[index]
        when (holder) {
            is AppHolder -> {
                val listener = onItemClickListener
                val binding = holder.binding
                try {
                    val context = binding.root.context
                    // transition applied when the icon is shown
                    val transitionOptions = DrawableTransitionOptions.withCrossFade()
                    // The shared options turn disk caching off, but diskCacheStrategy(AUTOMATIC),
                    // set after apply, overrides that for these icons.
                    Glide.with(context).load(apps.icon).apply(requestOptions)
                        .transition(transitionOptions)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.ivAppIcon)
                } catch (e: Exception) {
                    // icon loading failures are ignored
                }
                binding.setChecked(isChecked)
                binding.setAppInfo(apps)
                // This is the index in filteredApps, not the adapter position, so after the ad row
                // it is one less than position.
                binding.setPosition(index)
                binding.setListener(listener)
                // Applies the new values at once, so a recycled row does not keep showing the
                // previous app until the next frame.
                binding.executePendingBindings()
            }
            is AdHolder -> {
                if (adView!=null){
                    val adView = adView
                    // A view can have only one parent, so adView is detached from the row that
                    // last showed it before being added here; addView would throw otherwise.
                    val pBanner = adView?.parent
                    if ( pBanner != null) {
                        (pBanner as ViewGroup).removeView(adView)
                    }
                    val appAdHolder = (holder as AdHolder).binding
                    // Clears whatever the container held before, so it ends up holding only the
                    // ad.
                    appAdHolder.adContainer.removeAllViews()
                    appAdHolder.adContainer.addView(adView)
                }
            }
        }
    }
}
