/*
 * Shows a non-cancellable two-button prompt whose title, message and button labels come from
 * public properties. The first button dismisses the prompt and calls the listener, and the second
 * only dismisses it.
 */
package dialogs

import com.quavotix.check.appupdate.automatically.R
import app.databinding.ButtonPairBinding
import ui.ClickListener
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

class PromptDialog(context:Context, activity: Activity, listener: ClickListener) : Dialog(context) , View.OnClickListener
{
    lateinit var binding: ButtonPairBinding
    val listener: ClickListener = listener
    // These must be set before the first show(); onCreate copies them into the views once, so
    // later changes are not displayed.
    var title:String = ""
    var message:String = ""
    var positiveText:String = "Yes"
    var negativeText:String = "Dismiss"
    // Any click dismisses; only firstButton also reaches the listener, which receives the clicked
    // view.
    override fun onClick(v: View?){ dismiss();when(v?.id){R.id.firstButton->{listener.onClick(v)}} }
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ButtonPairBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(R.drawable.game_dialog_frame)

        binding.secondLabel.text = title
        binding.firstLabel.text = message

        binding.firstButton.text = positiveText
        binding.secondButton.text = negativeText
        binding.firstButton.setOnClickListener(this)
        binding.secondButton.setOnClickListener(this)
    }
}
