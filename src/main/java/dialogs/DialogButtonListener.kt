package dialogs

import android.view.View

// Mode 0 also finishes the dialog's activity; any other mode only dismisses the dialog.
class DialogButtonListener(val dialog: ExitDialog, val mode:Int) : View.OnClickListener
{
    // The mode is fixed when the listener is built, so each button always takes the same action.
    override fun onClick(v: View?) {
        when(mode)
        {
            0->{dialog.dismiss();dialog.activity.finish()}
            else->{dialog.dismiss()}

        }
    }
}
