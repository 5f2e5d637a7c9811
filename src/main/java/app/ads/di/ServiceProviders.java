package app.ads.di;

import lifecycle.ViewModelEntry;

import generated.ComponentCache;

/**
 * Holds one ServiceProvider per id, where the field providerN always carries id N.
 */
public final class ServiceProviders implements ViewModelEntry,
        ComponentCache {
    
    public final ApplicationComponent appComponent;
    public final ServiceProvider provider0;
    public final ServiceProvider provider1;
    public final ServiceProvider provider2;
    public final ServiceProvider provider3;
    public final ServiceProvider provider4;
    public final ServiceProvider provider5;
    public final ServiceProvider provider6;
    public final ServiceProvider provider7;

    public ServiceProviders(final ApplicationComponent appComponent, final ServiceComponent serviceComponent) {
        super();

        // Assigned before the providers are made. They keep a reference to this object and read
        // appComponent only when get() runs.
        this.appComponent = appComponent;

        final ServiceProvider provider = new ServiceProvider(this, 0);
        this.provider0 = provider;
        final ServiceProvider provider2 = new ServiceProvider(this, 1);
        this.provider1 = provider2;
        final ServiceProvider provider3 = new ServiceProvider(this, 2);
        this.provider2 = provider3;
        final ServiceProvider provider4 = new ServiceProvider(this, 3);
        this.provider3 = provider4;
        final ServiceProvider provider5 = new ServiceProvider(this, 4);
        this.provider4 = provider5;
        final ServiceProvider provider6 = new ServiceProvider(this, 5);
        this.provider5 = provider6;
        final ServiceProvider provider7 = new ServiceProvider(this, 6);
        this.provider6 = provider7;
        final ServiceProvider provider8 = new ServiceProvider(this, 7);
        this.provider7 = provider8;
    }
}
