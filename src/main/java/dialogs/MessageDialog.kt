/*
 * Shows a non-cancellable, title-less dialog with a single text view. Its content comes from the
 * text property and is applied by DialogShowListener each time the dialog appears.
 */
package dialogs

import com.quavotix.check.appupdate.automatically.R
import app.databinding.TextViewBinding
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window

class MessageDialog(context:Context) : Dialog(context)
{
    /**
     * Set before show(); a change made while the dialog is visible reaches the view only when it
     * is shown again.
     */
    var text:String? = null
    var binding: TextViewBinding? = null
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = TextViewBinding.inflate(layoutInflater)
        setContentView(binding?.root!!)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(R.drawable.empty_dialog)
        // The text is applied once the dialog is shown
        setOnShowListener(DialogShowListener(this))
    }
}
