/*
 * Shows the policy screen and records whether the user accepts. The checkbox starts from the
 * stored flag and gates the accept button; accept and decline store the choice, then open AcMain
 * or show an exit dialog, while the link button opens the policy URL.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens

import ui.ClickListener

import androidx.databinding.DataBindingUtil

import com.quavotix.check.appupdate.automatically.R

import app.databinding.ButtonsCheckBinding
import app.ads.PolicyCheckedListener
import app.settings.TaggedHolder

import dialogs.ExitDialog

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

class AcPolicies : BaseActivity(), ClickListener {

    private lateinit var binding: ButtonsCheckBinding
    private lateinit var miniPrefs: TaggedHolder
    private val checkedChangeListener = PolicyCheckedListener(this, 0)

    companion object {
        const val INITIAL_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyBarColors(this, R.color.extraDarkTeal, R.color.extraDarkTeal_dark)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_policies)
        binding.clickHandler = this

        miniPrefs = TaggedHolder(this, 29)
        // Read through primary and written through secondary under the same key, so an earlier
        // acceptance reopens the checkbox ticked.
        var checked: Boolean = (miniPrefs.primary as SharedPreferences).getBoolean("KEY_PREF_PRIVACEY_POLICY_ACCEPTANCE", false)
        binding.checkbox.isChecked = checked

        // Attaching the listener after restoring isChecked keeps the restore from firing it, which
        // is why updateAcceptButton is called by hand below.
        binding.checkbox.setOnCheckedChangeListener(checkedChangeListener)
        binding.action.movementMethod = LinkMovementMethod.getInstance()

        updateAcceptButton()
    }

    override fun onClick(view: View) {
        var takeAction = true
        when (view.id) {
            R.id.decline_button -> takeAction = false
            R.id.accept_button -> takeAction = true
            R.id.actionButton -> {
                val url = getString(R.string.policies_link)
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            }
        }

        // Only the two answer buttons save; the link button and any other id just return.
        if(view.id == R.id.decline_button ||
            view.id == R.id.accept_button)
            savePolicyAcceptance(takeAction)
    }

    fun updateAcceptButton() {
        binding.firstButton.isEnabled = binding.checkbox.isChecked
        binding.firstButton.alpha = if(binding.firstButton.isEnabled) 1.0f else 0.5f
    }

    fun savePolicyAcceptance(take: Boolean){
        with(miniPrefs.secondary as SharedPreferences.Editor) {
            putBoolean("KEY_PREF_PRIVACEY_POLICY_ACCEPTANCE", take)
            // commit writes synchronously, so the flag is stored before AcMain starts or the exit
            // dialog appears.
            commit()
        }
        if(take){
            startActivity(Intent(this, AcMain::class.java))
            finish()
        }
        else ExitDialog(this, this).show()
    }
}
