package app.apps

import app.model.AppInfo

/**
 * Both overrides compare only package names, so an app with the same package counts as unchanged
 * even after its label or size changes.
 */
class AppDiffCallback(
    val mNewApps: ArrayList<AppInfo>,
    val oldList: List<AppInfo>
) : androidx.recyclerview.widget.c_2() {

    override fun a(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean = oldList[oldItemPosition].packageName == mNewApps[newItemPosition].packageName

    override fun b(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean = oldList[oldItemPosition].packageName == mNewApps[newItemPosition].packageName

    override fun h(): Int = mNewApps.size
    override fun i(): Int = oldList.size
}
