/*
 * Sealed so AppItemAdapter can tell an APK row from the ad row exhaustively; the ad row keeps only
 * its view, with no binding.
 */
package app.appslist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemVApksBinding

/** Rows of AppItemAdapter: an APK file, or the list's ad container. */
sealed class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

class AppItemHolder(val binding: ItemVApksBinding) : ItemHolder(binding.root)

class AdViewHolder(view: View) : ItemHolder(view)
