/*
 * Shows the feedback form and, on Send, hands its text to whichever mail app handles a mailto
 * address. The app sends nothing itself, and the fragment keeps no state between taps.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.quavotix.check.appupdate.automatically.R

/**
 * The feedback screen (destination feedbackUs): the typed text goes to the app's feedback address
 * through the user's mail app.
 */
class FeedbackFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_feedback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val text = view.findViewById<EditText>(R.id.feedbackText)
        view.findViewById<Button>(R.id.feedbackSend).setOnClickListener {
            // ACTION_SENDTO with a mailto Uri matches only apps that handle that scheme. The
            // subject is the app name and the feedback title joined by a space. The body is the
            // field's text as read at the moment of the tap, so an empty field sends an empty
            // body.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + getString(R.string.feedback_title))
                .putExtra(Intent.EXTRA_TEXT, text.text.toString())
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // When no app handles the scheme, startActivity throws instead of returning, and
                // the toast replaces the crash.
                Toast.makeText(requireContext(), "No mail app found", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
