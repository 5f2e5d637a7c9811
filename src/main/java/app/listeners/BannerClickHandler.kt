package app.listeners

import android.view.View
import app.apps.AppViewHolder

/**
 * Click handler chosen by [kind]. Kind 2: a tap on an uninstaller row toggles its checkbox, which
 * runs the checkbox's own listener.
 */
class BannerClickHandler(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> (owner as AppViewHolder).binding.checkBox.performClick()
        }
    }
}
