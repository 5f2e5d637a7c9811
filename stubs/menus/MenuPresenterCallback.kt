// Stand-in for appcompat's menu presenter callback (renamed menus.MenuPresenterCallback).
package menus

interface MenuPresenterCallback {
    fun onCloseMenu(menu: MenuModel?, allMenusAreClosing: Boolean)

    fun onOpenSubMenu(menu: MenuModel?): Boolean
}
