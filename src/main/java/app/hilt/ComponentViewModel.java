/*
 * ViewModel that keeps a ServiceComponent, which ActivityComponentManager reads back in its
 * retained mode. When cleared, it reaches the retained lifecycle through that same component.
 */
package app.hilt;

import androidx.lifecycle.ViewModel;

import app.ads.di.ServiceComponent;
import app.div.binding.DivBackgroundHelper;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * On onCleared(), looks up the component's EntryPoint and notifies the ClearListener it provides.
 */
public final class ComponentViewModel extends ViewModel {

    /**
     * Read by ActivityComponentManager after ViewModelProvider returns this instance.
     */
    public final ServiceComponent component;
    public final DivBackgroundHelper componentHolder;

    public ComponentViewModel(
            ServiceComponent componentSpec,
            DivBackgroundHelper componentHolder) {
        this.component = componentSpec;
        this.componentHolder = componentHolder;
    }

    @Override
    protected final void onCleared() {
        ServiceComponent separateComponent = component;

        // EntryPoints.get casts the component to the entry-point type. The result is then treated
        // as a ServiceComponent to reach its provider field.
        ServiceComponent entryPoint = (ServiceComponent) (HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint)
                EntryPoints.get(separateComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class);

        // The provider must return a RetainedLifecycleImpl, or the cast throws.
        RetainedLifecycleImpl lifecycle = (RetainedLifecycleImpl) entryPoint.provider.get();
        // Runs at most as often as onCleared itself, which a ViewModel receives once when its
        // store is cleared.
        lifecycle.dispatchOnCleared();
    }
}
