package app.ads.di;

import lifecycle.LifecycleHolder;

import providers.ValueProvider;

public final class FactoryProvider implements ValueProvider {
    @Override
    public final Object get() {
        // Builds a new LifecycleHolder on every call and keeps nothing.
        return new LifecycleHolder();
    }
}
