// Stand-in for emoji2's edit text helper (renamed textinput.EditTextHelper), handed on to the served
// EmojiEditTextHelper.
package textinput

import android.widget.EditText
import androidx.emoji2.viewsintegration.EmojiEditTextHelper

class EditTextHelper(editText: EditText) {
    @JvmField
    val helper = EmojiEditTextHelper(editText)
}
