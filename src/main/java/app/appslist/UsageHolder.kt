package app.appslist

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemVAppUsageListBinding

/** Row of AppUsageAdapter: one app's usage over the chosen range. */
class UsageHolder(val adapter: AppUsageAdapter, val binding: ItemVAppUsageListBinding) :
    RecyclerView.ViewHolder(binding.root)
