// Stand-in for appcompat's action menu presenter internals (shrunk androidx.appcompat.widget.l_2):
// d = its menu, f = its callback, z = the open submenu's item id.
package androidx.appcompat.widget

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

class l_2 {
    @JvmField
    var d: MenuBuilder? = null

    @JvmField
    var f: MenuPresenter.Callback? = null

    @JvmField
    var z: Int = 0
}
