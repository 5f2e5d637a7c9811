/*
 * ViewModelProvider factory for an activity. Each create builds a fresh retained component from
 * the application through its Hilt entry point, wraps the creation extras in DivBackgroundHelper,
 * and returns both inside a ComponentViewModel. Since the provider keeps the view model, the
 * component outlives configuration changes.
 */
package app.lifecycle

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.ads.di.ServiceComponent
import app.div.binding.DivBackgroundHelper
import app.hilt.ComponentViewModel
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint

/**
 * Creates an activity's ComponentViewModel: a new retained component from the application's
 * component, and the holder of the activity's creation extras. kind is always 1.
 */
class ComponentFactory(private val owner: ComponentActivity, val kind: Int) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val holder = DivBackgroundHelper(extras as Any?)
        val component = EntryPoints.get(owner.application, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint::class.java)
            .retainedComponentBuilder()
            .build() as ServiceComponent
        // The cast to T is unchecked, so a modelClass other than ComponentViewModel fails with
        // ClassCastException at the caller.
        return ComponentViewModel(component, holder) as T
    }
}
