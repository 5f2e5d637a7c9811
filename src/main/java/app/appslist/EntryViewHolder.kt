package app.appslist

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemEntryBinding

/** Row of EntryAdapter mode 0: one language. */
class EntryViewHolder(val binding: ItemEntryBinding) : RecyclerView.ViewHolder(binding.root)
