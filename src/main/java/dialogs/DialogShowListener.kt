/*
 * Copies a MessageDialog's text into its text view each time it is shown.
 */
package dialogs

import android.content.DialogInterface

class DialogShowListener(val dialog: MessageDialog) : DialogInterface.OnShowListener
{
    override fun onShow(p0: DialogInterface?) {
        dialog.binding?.textView?.text = dialog.text
    }
}
