package app.ads.di;

import providers.CachingProvider;

import providers.ValueProvider;

import components.ActivityBuilderEntry;

import components.RetainedComponent;

import generated.ComponentCache;

/**
 * Holds the application component and a single provider built once in the constructor.
 */
public final class ServiceComponent implements RetainedComponent,
        ActivityBuilderEntry,
        ComponentCache {

    public final ServiceComponent self = this;
    public final ApplicationComponent appComponent;
    public final ValueProvider provider;

    public ServiceComponent(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
        final FactoryProvider factoryProvider = new FactoryProvider();
        final CachingProvider cachingProvider = new CachingProvider();
        // The instance starts as CachingProvider.EMPTY. Both fields are set before the provider is
        // stored in this component.
        cachingProvider.instance = CachingProvider.EMPTY;
        cachingProvider.delegate = factoryProvider;
        this.provider = cachingProvider;
    }
}
