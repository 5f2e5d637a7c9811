package app.ads.di;

import holders.ContextHolder;

import retained.RetainedBuilderEntry;

import components.SingletonComponent;

import generated.ComponentCache;

/**
 * Root component. Service providers read their context from the holder kept here.
 */
public final class ApplicationComponent implements AppInjector,
        RetainedBuilderEntry,
        SingletonComponent,
        ComponentCache {

    public final ApplicationComponent self = this;
    public final ContextHolder contextWrapper;

    public ApplicationComponent(ContextHolder contextWrapper) {
        this.contextWrapper = contextWrapper;
    }

}
