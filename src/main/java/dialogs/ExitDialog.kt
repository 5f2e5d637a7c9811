/*
 * Builds a non-cancellable two-button dialog tied to an activity. The second button dismisses it
 * and finishes that activity through DialogButtonListener mode 0, and the first button only
 * dismisses it.
 */
package dialogs

import com.quavotix.check.appupdate.automatically.R
import app.databinding.MaterialButtonsBinding
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup

/**
 * activity is the one finished by the second button; context supplies the dialog's theme and
 * inflater.
 */
class ExitDialog(context:Context,val activity:Activity) : Dialog(context) , DialogInterface.OnDismissListener, DialogInterface.OnShowListener
{
    private var binding: MaterialButtonsBinding? = null
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = MaterialButtonsBinding.inflate(layoutInflater)
        setContentView(binding?.root!!)
        setCanceledOnTouchOutside(false)
        // Back presses and outside taps are ignored, so one of the two buttons must close it.
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(R.drawable.exit_dialog_frame)

        setOnDismissListener(this)
        setOnShowListener(this)

        binding?.let {
            it.secondButton.setOnClickListener(DialogButtonListener(this,0))
            it.firstButton.setOnClickListener(DialogButtonListener(this,1))
        }

    }

    override fun onDismiss(p0: DialogInterface?)
    {

    }

    override fun onShow(p0: DialogInterface?)
    {

    }
}
