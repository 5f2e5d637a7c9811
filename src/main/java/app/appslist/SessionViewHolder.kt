package app.appslist

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemVUsageDetailBinding

/** Row of EntryAdapter mode 1: one usage session; the adapter is kept to reach its Context. */
class SessionViewHolder(val owner: EntryAdapter, val binding: ItemVUsageDetailBinding) :
    RecyclerView.ViewHolder(binding.root)
