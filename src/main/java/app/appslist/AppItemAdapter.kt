/*
 * Lists scanned APK files in a RecyclerView, each row bound through data binding to its ApkFile,
 * its adapter position and the shared click listener, while Glide loads the file's icon. When
 * showAds is set and there are two files or more, an extra ad row sits at position 2. getItemCount
 * adds that row, getItemViewType picks its layout, and onBindViewHolder shifts the later positions
 * back by one to index items. addData swaps in a new list and redraws every row.
 */
package app.appslist

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavotix.check.appupdate.automatically.R
import app.databinding.ItemVApksBinding
import app.databinding.ItemViewAdContainerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import app.update.ConsentLoadListener
import app.installer.ApkFile

class AppItemAdapter(
    private val context: Context,
    items: ArrayList<ApkFile>,
    private val onItemClickListener: ConsentLoadListener,
    private val  showAds: Boolean,
) : RecyclerView.Adapter<ItemHolder>() {
    /**
     * Replaced whole by addData; any List works, and the constructor's ArrayList is only the first
     * value.
     */
    var items: List<ApkFile> = items
    private var requestOptions = RequestOptions()

    /**
     * Sets up the shared options once so every bind reuses them: no animation, no disk cache, high
     * priority and centre crop.
     */
    init {
        requestOptions
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .priority(Priority.HIGH)
            .centerCrop()
    }

    override fun getItemCount(): Int {
        // Example: five files with showAds gives six rows. With fewer than two files no position
        // can reach 2, so no row is added.
        return if (showAds && items.size >= 2) items.size + 1 else items.size
    }

    /**
     * When showAds is true (and there are two files or more), row 2 is the ad and the files after it
     * move down one row.
     */
    override fun getItemViewType(position: Int): Int {
        val ret = showAds && position == 2
        return if (ret) R.layout.item_view_ad_container else R.layout.item_v_apks
    }
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Maps the adapter position to items: with the ad, positions 0 and 1 read items 0 and 1,
        // position 2 is the ad, and position 3 reads item 2. The lookup also runs for the ad row,
        // where it reads the item just before it.
        val item = items[if (showAds && position >= 2) position - 1 else position]
        when (holder) {
            is AppItemHolder -> {
                val binding = holder.binding
                // A failure while starting the icon load is only logged, so the row's text and
                // listener are still bound below.
                try {
                    val context = binding.root.context
                    // transition applied when the icon is shown
                    val transitionOptions = DrawableTransitionOptions.withCrossFade()
                    Glide.with(context).load(item.icon).apply(requestOptions)
                        .transition(transitionOptions)
                        .into(binding.ivAppIcon)
                } catch (e: Exception) {
                    Log.d("TAG", "onBindViewHolder: Exception $e")
                }
                binding.setAppInfo(item)
                // This is the adapter position, so for rows after the ad it is one more than the
                // file's index in items.
                binding.setPosition(holder.absoluteAdapterPosition)
                binding.setListener(onItemClickListener)
            }
            is AdViewHolder -> {
            }
        }
    }

    /**
     * Normal rows arrive with R.layout.item_v_apks as their type, so they are built by the first
     * branch below.
     */
    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int): ItemHolder {
        return when (viewType) {
            R.layout.item_v_apks -> {
                val listItemBinding = DataBindingUtil.inflate<ItemVApksBinding>(
                    LayoutInflater.from(context), R.layout.item_v_apks, parent, false
                )
                AppItemHolder(listItemBinding)
            }
            R.layout.item_view_ad_container -> {
                val adBinding = DataBindingUtil.inflate<ItemViewAdContainerBinding>(
                    LayoutInflater.from(context), R.layout.item_view_ad_container, parent, false
                )
                AdViewHolder(adBinding.root)
            }
            else -> {
                // Any other view type falls back to a file row.
                val listItemBinding = DataBindingUtil.inflate<ItemVApksBinding>(
                    LayoutInflater.from(context), R.layout.item_v_apks, parent, false
                )
                AppItemHolder(listItemBinding)
            }
        }
    }

    /** Shows a new scan's files (FragmentScanAPK's apks observer). */
    fun addData(list: List<ApkFile>) {
        // notifyDataSetChanged rebinds and recounts every row, so the ad row appears or disappears
        // as the new list crosses two files.
        items = list
        notifyDataSetChanged()
    }
}
