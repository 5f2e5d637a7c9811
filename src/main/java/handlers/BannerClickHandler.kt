package handlers

import android.app.Activity
import android.view.View

/** A screen's back button (kind 1): behaves like the system Back. */
class BannerClickHandler(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> activity.onBackPressed()
        }
    }
}
