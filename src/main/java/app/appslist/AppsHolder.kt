/*
 * The sealed base lets AppsAdapter match its two row kinds exhaustively in a when; each holder
 * keeps the binding it was created from.
 */
package app.appslist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemVListAppsBinding
import app.databinding.ItemViewAdContainerBinding

/** Rows of AppsAdapter: an app, or the list's native ad. */
sealed class AppsHolder(view: View) : RecyclerView.ViewHolder(view)

class AppHolder(val binding: ItemVListAppsBinding) : AppsHolder(binding.root)

class AdHolder(val binding: ItemViewAdContainerBinding) : AppsHolder(binding.root)
