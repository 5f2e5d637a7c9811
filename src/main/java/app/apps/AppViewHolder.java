package app.apps;

import app.databinding.AppItemBinding;

import androidx.recyclerview.widget.u0_2;

public final class AppViewHolder extends u0_2 {

   public final AppItemBinding binding;

   public final AppListAdapter adapter;

   public AppViewHolder(AppListAdapter adapter, AppItemBinding binding) {
      // The binding's root view goes to the superclass, so binding must not be null.
      super(binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }
}
