/*
 * Routes a click by kind; owner must match it, an Activity for kind 1 and an AppViewHolder for
 * kind 2, or the cast throws. Other kinds ignore the click.
 */
package app.listeners

import android.view.View
import app.apps.AppViewHolder

/**
 * Click handler chosen by [kind]. Kind 1: a screen's back button, which acts as the system Back.
 * Kind 2: a tap on an uninstaller row toggles its checkbox, which runs the checkbox's own listener.
 */
class BannerClickHandler(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> (owner as android.app.Activity).onBackPressed()
            2 -> (owner as AppViewHolder).binding.checkBox.performClick()
        }
    }
}
