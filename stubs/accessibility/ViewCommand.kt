// Stand-in for androidx.core's accessibility view command (renamed accessibility.ViewCommand),
// implemented by DynamicHolder's unreached ViewPager2/DrawerLayout actions.
package accessibility

import android.view.View

interface ViewCommand {
    fun perform(view: View): Boolean
}
