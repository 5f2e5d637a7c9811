package app.appslist

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.AppItemBinding
import app.databinding.ItemViewAdContainerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.update.ConsentLoadListener
import model.AppInfo

/**
 * Position 2 becomes an ad row only when showAds is true. Otherwise every position is an app row.
 */
class AppItemAdapter(
    private val context: Context,
    items: ArrayList<AppInfo>,
    private val onItemClickListener: ConsentLoadListener,
    private val  showAds: Boolean,
) : RecyclerView.Adapter<ItemHolder>() {
    private var items: List<AppInfo> = items
    private var requestOptions = RequestOptions()

    init {
        requestOptions
            .e()
            .diskCacheStrategy(DiskCacheStrategy.b)
            .priority(Priority.HIGH)
            .centerCrop()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * When showAds is true, items[2] is read in onBindViewHolder but is not displayed, because
     * that row is the ad.
     */
    override fun getItemViewType(position: Int): Int {
        val ret = showAds && position == 2
        return if (ret) R.layout.item_view_ad_container else R.layout.app_item
    }
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is AppItemHolder -> {
                val binding = holder.binding
                // Icon errors are logged and skipped, so the text and listener bindings still run.
                try {
                    val context = binding.root.context
                    // transition applied when the icon is shown
                    val transitionOptions = J1.b_2()
                    transitionOptions.b = q1.c_2(26)
                    Glide.with(context).load(item.icon).apply(requestOptions)
                        .transition(transitionOptions)
                        .into(binding.ivAppIcon)
                } catch (e: Exception) {
                    Log.d("TAG", "onBindViewHolder: Exception $e")
                }
                binding.setAppInfo(item)
                binding.setPosition(holder.absoluteAdapterPosition)
                // Without executePendingBindings, these values are applied on the next binding
                // pass, not immediately.
                binding.setListener(onItemClickListener)
            }
            is AdViewHolder -> {
            }
        }
    }

    /**
     * Normal rows arrive with R.layout.app_item as their type, so they are built by the else
     * branch below.
     */
    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int): ItemHolder {
        return when (viewType) {
            R.layout.app_list_item -> {
                val listItemBinding = DataBindingUtil.inflate<AppItemBinding>(
                    LayoutInflater.from(context), R.layout.app_item, parent, false
                )
                AppItemHolder(listItemBinding)
            }
            R.layout.item_view_ad_container -> {
                val adBinding = DataBindingUtil.inflate<ItemViewAdContainerBinding>(
                    LayoutInflater.from(context), R.layout.item_view_ad_container, parent, false
                )
                // Only the root view is kept, and binding does nothing for this holder, so the
                // container stays as inflated.
                AdViewHolder(adBinding.root)
            }
            else -> {
                val listItemBinding = DataBindingUtil.inflate<AppItemBinding>(
                    LayoutInflater.from(context), R.layout.app_item, parent, false
                )
                AppItemHolder(listItemBinding)
            }
        }
    }

}
