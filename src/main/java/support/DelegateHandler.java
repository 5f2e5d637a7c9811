/*
 * Implements Hilt's ViewModelComponentBuilder. Hilt calls savedStateHandle and viewModelLifecycle,
 * each of which returns this for chaining, and then build, which creates ServiceProviders from the
 * stored application and service components.
 */
package support;

import androidx.lifecycle.SavedStateHandle;

import app.ads.di.ApplicationComponent;
import app.ads.di.ServiceComponent;
import app.ads.di.ServiceProviders;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view model component (ServiceProviders) for one view model. The view models here take
 * neither the saved-state handle nor the lifecycle, so both are only checked and dropped.
 */
public final class DelegateHandler implements ViewModelComponentBuilder {
    public final ApplicationComponent appComponent;
    public final int kind;
    public final ServiceComponent serviceComponent;

    public DelegateHandler(ApplicationComponent appComponent, int kind, ServiceComponent serviceComponent) {
        this.appComponent = appComponent;
        this.kind = kind;
        this.serviceComponent = serviceComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle fails immediately with the parameter's name as the message. A non-null
        // handle is not stored, so nothing that build creates can reach it.
        if (handle == null) {
            throw new NullPointerException("savedStateHandle");
        }
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        if (lifecycle == null) {
            throw new NullPointerException("viewModelLifecycle");
        }
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each build call returns a new component, so no two view models share one.
        return new ServiceProviders(appComponent, serviceComponent);
    }
}
