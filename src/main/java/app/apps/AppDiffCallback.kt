/*
 * Supplies DiffUtil with the old and new app lists, matching entries by package name.
 */
package app.apps

import androidx.recyclerview.widget.DiffUtil
import app.model.AppInfo

class AppDiffCallback(
    val mNewApps: ArrayList<AppInfo>,
    val oldList: List<AppInfo>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean = oldList[oldItemPosition].packageName == mNewApps[newItemPosition].packageName

    /**
     * Uses the same package-name test as areItemsTheSame, so a matched pair always counts as
     * unchanged.
     */
    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean = oldList[oldItemPosition].packageName == mNewApps[newItemPosition].packageName

    override fun getNewListSize(): Int = mNewApps.size
    override fun getOldListSize(): Int = oldList.size
}
