/*
 * Shows a non-cancellable dialog with an image and a store button. Tapping the button dismisses
 * the dialog, sets AdFlags.externalActivityLaunched and launches the supplied intent through an
 * ActivityResultLauncher. A null intent or a missing target activity shows a long toast instead.
 * onCreate binds the layout by hand and throws if any of its three required children is absent.
 */
package dialogs

import com.quavotix.check.appupdate.automatically.R
import app.ads.di.AdFlags
import app.databinding.LayoutViews
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.viewbinding.ViewBindings

/**
 * intent may be null and is read only when the store button is clicked.
 */
class PlayStoreDialog(context: Context, val intent: Intent?,launcher:ActivityResultLauncher<Intent>) : Dialog(context), View.OnClickListener {
    private val launcher: ActivityResultLauncher<Intent> = launcher

    private lateinit var binding: LayoutViews
    override fun onClick(v: View?) {
        this.dismiss()
        when (v?.id) {
            R.id.storeButton -> {
                try {
                    // The Elvis fallback runs only for a null intent, because launch returns Unit
                    // rather than null.
                    intent?.let {
                        // Set before launch, so the flag stays true even when launch throws
                        // ActivityNotFoundException.
                        AdFlags.externalActivityLaunched = true
                        launcher.launch(it)
                    } ?:Toast.makeText(context, "Failed to open play store", Toast.LENGTH_LONG).show()
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, "Failed to open play store", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView: View = layoutInflater.inflate(R.layout.layout_play_store, null, false)
        // id follows the child being checked, so the exception names the first missing one, e.g.
        // scrollView1 when the image and button exist but the scroll view does not.
        var id = R.id.imageView
        val imageView: ImageView? = ViewBindings.findChildViewById(rootView, R.id.imageView)
        if (imageView != null) {
            id = R.id.storeButton
            val button: MaterialButton? = ViewBindings.findChildViewById(rootView, R.id.storeButton)
            if (button != null) {
                // The scroll view must be present but is not kept in the binding.
                id = R.id.scrollView1
                val scrollView: ScrollView? = ViewBindings.findChildViewById(rootView, R.id.scrollView1)
                if (scrollView != null) {
                    val imageView2: ConstraintLayout = rootView as ConstraintLayout
                    binding = LayoutViews(imageView2, imageView, button)
                    setContentView(imageView2)

                    setContentView(binding.root)
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                    window!!.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    window!!.setBackgroundDrawableResource(R.drawable.empty_dialog)
                    binding.button.setOnClickListener(this)
                    binding.imageView.setOnClickListener(this)
                    return
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
    }
}
