// Stand-in for appcompat's submenu (renamed menus.SubMenuModel): its parent menu and its item.
package menus

class SubMenuModel(@JvmField val parentMenu: MenuModel, @JvmField val menuItem: Item) : MenuModel() {
    class Item(@JvmField val id: Int)
}
