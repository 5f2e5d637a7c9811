/*
 * Feeds a RecyclerView in one of two modes, fixed by the constructor used: the no-argument one
 * gives mode 0 and the context one gives mode 1. Item count, holder creation and binding all
 * switch on mode, so the list contents, holder type and layout must match it. In mode 0 each Entry
 * is pushed into a data binding together with its position and the listener held in extra. In mode
 * 1 each item is a list of Sessions whose first and second timestamps are shown as start and end,
 * with the duration between them.
 */
package app.appslist

import app.databinding.ItemEntryBinding
import app.databinding.ItemVUsageDetailBinding
import app.model.Entry
import listener.EntryListener
import util.DateFormatter
import usagedata.Session

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavotix.check.appupdate.automatically.R

import java.util.ArrayList

// mode 0 lists entries bound to a listener, mode 1 lists start/end pairs of sessions
class EntryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val mode: Int
    /**
     * The no-argument constructor leaves this unassigned, so it must be set before the list is
     * counted or bound, or the lateinit access throws.
     */
    lateinit var items: List<*>
    /**
     * Holds the EntryListener in mode 0, where it may stay null, and the Context in mode 1; each
     * mode casts it to its own type.
     */
    var extra: Any?= null

    constructor() : super() {
        this.mode = 0
    }

    constructor(context: Context, items: ArrayList<*>) : super() {
        this.mode = 1
        this.extra = context
        this.items = items
    }

    override fun getItemCount(): Int {
        return when(mode) {
            0 -> (items as ArrayList<Entry>).size
            else -> items.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(mode) {
            0 -> {
                holder as EntryViewHolder
                val item = (items as ArrayList<Entry>)[position]
                // each variable is set, marked dirty, announced and a rebind is requested
                holder.binding.item = item
                // Each of the three variables sets its own dirty bit (1, then 2, then 4) under the
                // binding's lock before its change is announced.
                synchronized(holder.binding) {
                    holder.binding.dirtyFlags = holder.binding.dirtyFlags or 1L
                }
                holder.binding.notifyPropertyChanged(6)
                holder.binding.requestRebind()
                holder.binding.position = position
                synchronized(holder.binding) {
                    holder.binding.dirtyFlags = holder.binding.dirtyFlags or 2L
                }
                holder.binding.notifyPropertyChanged(5)
                holder.binding.requestRebind()
                holder.binding.listener = (extra as EntryListener?)
                synchronized(holder.binding) {
                    holder.binding.dirtyFlags = holder.binding.dirtyFlags or 4L
                }
                holder.binding.notifyPropertyChanged(4)
                holder.binding.requestRebind()
                // Runs the requested rebinds at once, so the row shows this entry's values before
                // it is laid out.
                holder.binding.executePendingBindings()
            }
            else -> {
                holder as SessionViewHolder
                val item = items[position] as List<Session>
                val binding = holder.binding
                // The adapter passed to SessionViewHolder in onCreateViewHolder carries the
                // Context that the context constructor stored in extra.
                val context = holder.owner.extra as Context
                var timestart = 0L
                var timeend = 0L

                // An empty session list shows the on_going text for both start and end and leaves
                // both times at zero.
                if(item.isNotEmpty()) {
                    val start = DateFormatter.dateFormat(item[0].timestamp)
                    timestart = item[0].timestamp
                    binding.textStart.text = start
                } else {
                    binding.textStart.text = context.resources.getString(R.string.on_going)
                }

                // A list with only one session has a start but no end, so the end reads on_going
                // and no duration is shown.
                if(item.size >= 2) {
                    val end = DateFormatter.dateFormat(item[1].timestamp)
                    timeend = item[1].timestamp
                    binding.textEnd.text = end
                } else {
                    binding.textEnd.text = context.resources.getString(R.string.on_going)
                }

                // A zero timestamp counts as missing. For example, start 1000 and end 61000 pass
                // 60000 to formatDuration. A session still open shows no duration.
                if(timestart > 0 && timeend > 0) {
                    val duration = DateFormatter.formatDuration(timeend - timestart)
                    binding.textDuration.text = duration
                } else {
                    binding.textDuration.text = ""
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(mode) {
            0 -> {
                val binding: ItemEntryBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_v_language, parent, false)
                EntryViewHolder(binding)
            }
            else -> {
                val binding: ItemVUsageDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_v_usage_detail, parent, false)
                SessionViewHolder(this, binding)
            }
        }
    }
}
