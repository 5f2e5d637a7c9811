/*
 * Check-change listener. Kind 0 treats the view as AcPolicies and refreshes its accept button; any
 * other kind forwards the event to the Chip's own checkedChangeListener, doing nothing if that
 * listener is null.
 */
package app.ads

import android.view.KeyEvent
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.checkedChangeListener
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.AcPolicies

class PolicyCheckedListener(private val view: KeyEvent.Callback, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val policies =
                    view as AcPolicies
                policies.updateAcceptButton()
            }
            else -> {
                (view as Chip).checkedChangeListener?.onCheckedChanged(buttonView, isChecked)
            }
        }
    }
}
