// Stand-in for appcompat's menu (renamed menus.MenuModel), as DynamicHolder's unreached menu
// callbacks see it.
package menus

open class MenuModel {
    open fun getRootMenu(): MenuModel = this

    open fun close(allMenusAreClosing: Boolean) {}
}
