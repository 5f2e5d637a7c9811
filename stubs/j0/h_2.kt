// Stand-in for emoji2's text view helper (shrunk j0.h_2), handed on to the served
// EmojiTextViewHelper.
package j0

import android.widget.TextView
import androidx.emoji2.viewsintegration.EmojiTextViewHelper

class h_2(textView: TextView) {
    @JvmField val helper = EmojiTextViewHelper(textView)
}
