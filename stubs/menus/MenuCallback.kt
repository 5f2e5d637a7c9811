// Stand-in for appcompat's menu callback (renamed menus.MenuCallback).
package menus

import android.view.MenuItem

interface MenuCallback {
    fun onMenuItemSelected(menu: MenuModel?, item: MenuItem): Boolean

    fun onMenuModeChange(menu: MenuModel?)
}
