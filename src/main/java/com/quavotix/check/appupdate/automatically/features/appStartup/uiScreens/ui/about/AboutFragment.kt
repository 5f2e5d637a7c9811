/*
 * Shows the About screen and wires its four buttons, while doing its own injection setup through
 * Hilt's fragment helpers. On attach it builds a context wrapper once and fetches the generated
 * component; getContext and onGetLayoutInflater then hand out that wrapper, so views inflate
 * against it. onCreateView checks every required child and keeps the four buttons in a binding.
 * onViewCreated reads that binding to set click listeners, and onDestroyView clears it.
 */
package com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.about

import aboutactions.AboutClickListener
import aboutactions.AboutFragmentInjector
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.internal.managers.FragmentComponentManager
import androidx.lifecycle.ViewModelProvider
import callbacks.IndexedResultCallback
import dagger.hilt.internal.Preconditions
import com.google.android.material.card.MaterialCardView
import com.quavotix.check.appupdate.automatically.R
import app.databinding.FragmentAboutBinding
import contextfix.ContextFixCheck
import dagger.hilt.internal.GeneratedComponentManager
import android.content.ContextWrapper
import hiltmanagers.FragmentComponentHolder
import androidx.viewbinding.ViewBindings

class AboutFragment : Fragment(), GeneratedComponentManager<Any> {
    private var componentContext: ContextWrapper? = null
    /**
     * Set alongside componentContext from ContextFixCheck.isDisabled; when true, getContext keeps
     * returning the wrapper even after super.getContext() is null.
     */
    private var hasDeviceContext = false
    @Volatile
    private var componentManager: FragmentComponentHolder? = null
    private val componentLock = Any()
    private var injected = false
    private var binding: FragmentAboutBinding? = null
    /**
     * Registered while the fragment is being constructed, which meets the rule that result
     * launchers be registered before the fragment is created.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), IndexedResultCallback(29))

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // A wrapper left from an earlier attach must belong to this same activity. Attaching to a
        // different one fails with IllegalStateException, since the cached wrapper would still
        // point at the old activity.
        Preconditions.checkState(
            wrapper == null || FragmentComponentHolder.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
                    + "should not be retained."
        )
        inject()
        if (!injected) {
            injected = true
            // Throws ClassCastException if the component is not an AboutFragmentInjector, so a
            // mismatched component fails at attach time.
            generatedComponent() as AboutFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        // When the host is an activity, super.onAttach(context) first dispatches to the Activity
        // overload above. By this point inject returns early because the wrapper already exists,
        // and the injected flag skips the cast.
        super.onAttach(context)
        inject()
        if (!injected) {
            injected = true
            generatedComponent() as AboutFragmentInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_about, container, false)
        // missingId moves to each child's ID just before that child is looked up, so when a lookup
        // returns null the chain falls through with missingId naming the first absent view; e.g.
        // with mShareApp missing, the message ends with its full resource name,
        // package:id/mShareApp.
        var missingId = R.id.mAppInfo
        val mAppInfo = ViewBindings.findChildViewById(view, R.id.mAppInfo) as Button?
        if (mAppInfo != null) {
            missingId = R.id.mPrivacyPolicy
            val mPrivacyPolicy = ViewBindings.findChildViewById(view, R.id.mPrivacyPolicy) as Button?
            if (mPrivacyPolicy != null) {
                missingId = R.id.mShareApp
                val mShareApp = ViewBindings.findChildViewById(view, R.id.mShareApp) as Button?
                if (mShareApp != null) {
                    missingId = R.id.mTermsConditions
                    val mTermsConditions = ViewBindings.findChildViewById(view, R.id.mTermsConditions) as Button?
                    if (mTermsConditions != null) {
                        missingId = R.id.mPrivacyPolicyView
                        val mPrivacyPolicyView = ViewBindings.findChildViewById(view, R.id.mPrivacyPolicyView) as MaterialCardView?
                        if (mPrivacyPolicyView != null) {
                            missingId = R.id.app_icon
                            val appIcon = ViewBindings.findChildViewById(view, R.id.app_icon) as ImageView?
                            if (appIcon != null) {
                                missingId = R.id.version_text
                                val versionText = ViewBindings.findChildViewById(view, R.id.version_text) as TextView?
                                if (versionText != null) {
                                    missingId = R.id.versionName
                                    val versionName = ViewBindings.findChildViewById(view, R.id.versionName) as TextView?
                                    if (versionName != null) {
                                        // The root must be a ScrollView or the cast throws; only
                                        // the four buttons are kept, although all eight children
                                        // were required.
                                        return (view as ScrollView).also {
                                            binding = FragmentAboutBinding().apply {
                                                first = mAppInfo
                                                second = mPrivacyPolicy
                                                third = mShareApp
                                                fourth = mTermsConditions
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resId: String = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops it from holding destroyed views after the view is gone.
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through the clone get this fragment's component context wrapper rather
        // than the plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The index is the only thing that tells the four AboutClickListener instances apart:
        // mShareApp 0, mAppInfo 1, mTermsConditions 2, mPrivacyPolicy 3.
        binding?.apply {
            (third as Button).setOnClickListener(AboutClickListener(this@AboutFragment, 0))
            (first as Button).setOnClickListener(AboutClickListener(this@AboutFragment, 1))
            // For Terms & Conditions
            (fourth as Button).setOnClickListener(AboutClickListener(this@AboutFragment, 2))
            // For Privacy Policy
            (second as Button).setOnClickListener(AboutClickListener(this@AboutFragment, 3))
        }
    }


    override fun getContext(): Context? {
        // Returns null only while detached with the flag false; otherwise it makes sure the
        // wrapper exists and returns it in place of the raw context.
        return if (super.getContext() == null && !hasDeviceContext) {
            null
        } else {
            inject()
            componentContext
        }
    }

    fun inject() {
        if (componentContext == null) {
            componentContext =
                FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hasDeviceContext = ContextFixCheck.isDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any? {
        // Double-checked locking: the outer check skips the lock once the holder exists, and the
        // inner one keeps two threads from each creating a holder.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager =
                        FragmentComponentHolder(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
