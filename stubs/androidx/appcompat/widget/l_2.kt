// Stand-in for appcompat's action menu presenter internals (shrunk androidx.appcompat.widget.l_2):
// d = its menu, f = its callback, z = the open submenu's item id.
package androidx.appcompat.widget

import menus.MenuModel
import menus.MenuPresenterCallback

class l_2 {
    @JvmField
    var d: MenuModel? = null

    @JvmField
    var f: MenuPresenterCallback? = null

    @JvmField
    var z: Int = 0
}
