/*
 * Shows one of two modal dialogs, chosen by which constructor is used. Mode 0 shows an image and a
 * settings button, and that button opens the system connectivity screen through an
 * ActivityResultLauncher. Mode 1 shows a single-button layout and forwards that button's click to
 * a ClickListener. The launcher field holds whichever callback was passed, and onClick casts it
 * back by mode, so mode and launcher type always travel together. Neither mode can be cancelled by
 * back or an outside tap.
 */
package dialogs

import com.quavotix.check.appupdate.automatically.R
import app.databinding.LayoutViews
import app.databinding.SingleButtonBinding
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBindings
import ui.ClickListener
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

// Mode 0: no-connection prompt that opens the connectivity settings; mode 1: single-button dialog
class ConnectivityDialog : Dialog , View.OnClickListener
{
    private val mode:Int
    // Holds an ActivityResultLauncher<Intent> in mode 0 and a ClickListener in mode 1; it is typed
    // Any so one field serves both constructors.
    private val launcher:Any?
    private constructor(context:Context,mode:Int,launcher:Any?) : super(context)
    {
        this.mode = mode
        this.launcher = launcher
    }
    constructor(context: Context,launcherInternet: ActivityResultLauncher<Intent>) : this(context, 0,launcherInternet)
    constructor(context: Context,launcher: ClickListener?) : this(context, 1,launcher)

    // Assigned in onCreate: LayoutViews for mode 0 and SingleButtonBinding otherwise, and cast
    // back by the same rule wherever it is used.
    private lateinit var binding: Any
    override fun onClick(v: View?){
        when(mode)
        {
            0->
            {
                // Any click dismisses first, so a tap on the image just closes the prompt.
                this.dismiss()
                when(v?.id)
                {
                    R.id.settingsButton->
                {
                    val intent = when
                    {
                        // API 29 and later get the internet connectivity panel; older versions
                        // fall back to the wireless settings screen.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q->Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
                        else->Intent(Settings.ACTION_WIRELESS_SETTINGS)
                    }
                    @Suppress("UNCHECKED_CAST") (launcher as ActivityResultLauncher<Intent>).launch(intent)
                }
                }
            }
            else->
            {
                this.dismiss()
                when(v?.id)
                {
                    // Only the view with id button reaches the listener, which receives that view.
                    R.id.button->{(launcher as ClickListener).onClick(v)}
                }
            }
        }

    }
    override fun onWindowFocusChanged(hasFocus: Boolean)
    {
        super.onWindowFocusChanged(hasFocus)
        when(mode)
        {
            // Mode 0 closes itself whenever it loses window focus while showing; mode 1 ignores
            // focus changes.
            0->{if(!hasFocus&&this.isShowing) this.dismiss()
            }
            else->{}
        }

    }
    override fun onCreate(savedInstanceState: Bundle?)
    {
        val mode = this.mode
        super.onCreate(savedInstanceState)
        val inflater = layoutInflater
        when(mode)
        {
            0-> {
                val rootView: View = inflater.inflate(R.layout.layout_views, null, false)
                // id tracks the child being looked up, so the exception below names the first
                // missing view, e.g. settingsButton when the image exists but the button does not.
                var id = R.id.imageView
                val imageView: ImageView? = ViewBindings.findChildViewById(rootView, R.id.imageView)
                if (imageView != null) {
                    id = R.id.settingsButton
                    val button: MaterialButton? = ViewBindings.findChildViewById(rootView, R.id.settingsButton)
                    if (button != null) {
                        val layout: ConstraintLayout = rootView as ConstraintLayout
                        binding = LayoutViews(layout, imageView, button)
                        setContentView(layout)

                        setContentView((binding as LayoutViews).root)
                        setCanceledOnTouchOutside(false)
                        setCancelable(false)
                        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                        window!!.setBackgroundDrawableResource(R.drawable.empty_dialog)
                        (binding as LayoutViews).button.setOnClickListener(this)
                        (binding as LayoutViews).imageView.setOnClickListener(this)
                        // Returning here skips the throw, which is reached only when a required
                        // child is missing.
                        return
                    }
                }
                throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
            }
            else->{
                // Mode 1 inflates alert_query_all_permission through DataBindingUtil; onClick only
                // acts on the view with id button.
                binding = DataBindingUtil.inflate<SingleButtonBinding>(inflater, R.layout.alert_query_all_permission, null, false)
                setContentView((binding as SingleButtonBinding).root)
                setContentView((binding as SingleButtonBinding).root)
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                window!!.setBackgroundDrawableResource(R.drawable.empty_dialog)
                (binding as SingleButtonBinding).button.setOnClickListener(this)


            }


        }

    }

}
