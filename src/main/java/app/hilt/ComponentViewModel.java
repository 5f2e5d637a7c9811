package app.hilt;

import androidx.lifecycle.U_2;

import app.ads.di.ServiceComponent;
import app.div.binding.DivBackgroundHelper;
import app.lifecycle.ClearListener;

/**
 * On d(), looks up the component's EntryPoint and notifies the ClearListener it provides.
 */
public final class ComponentViewModel extends U_2 {

    public final ServiceComponent component;
    public final DivBackgroundHelper componentHolder;

    public ComponentViewModel(
            ServiceComponent componentSpec,
            DivBackgroundHelper componentHolder) {
        this.component = componentSpec;
        this.componentHolder = componentHolder;
    }

    @Override
    public final void d() {
        ServiceComponent separateComponent = component;

        ServiceComponent entryPoint = (ServiceComponent) (EntryPoint)
                com.bumptech.glide.d_2.T(separateComponent, EntryPoint.class);

        // The provider must return a ClearListener, or the cast throws.
        ClearListener lifecycle = (ClearListener) entryPoint.provider.get();
        lifecycle.notifyCleared();
    }
}
