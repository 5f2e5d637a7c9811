/*
 * RecyclerView row holder that keeps a row's view binding, whose root is the item view, together
 * with the adapter it belongs to.
 */
package app.apps;

import app.databinding.AppItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class AppViewHolder extends RecyclerView.ViewHolder {

   public final AppItemBinding binding;

   public final AppListAdapter adapter;

   public AppViewHolder(AppListAdapter adapter, AppItemBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
