package app.ads.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class FactoryProvider implements Provider {
    @Override
    public final Object get() {
        // Builds a new lifecycle on every call and keeps nothing.
        return new RetainedLifecycleImpl();
    }
}
