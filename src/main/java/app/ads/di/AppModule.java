package app.ads.di;

import activities.FeatureCategory;
import activities.KeyHolder;
import activities.OkHttpClientProvider;
import activities.POJOStructureAds;
import activities.PageInjector;
import activities.ScreenInjector;
import activities.ValueHolder;

import Z4.ActivityInjector;

import appusage.SessionTokenProvider;

import lifecycle.ActivityEntry;

import toolkit.AdRequestBuilder;

import collect.ReadOnlyMap;

import providers.KeySetHolder;

import checks.Checks;

import app.settings.TaggedHolder;

import support.DelegateHandler;

import app.hilt.ComponentProvider;

import generated.ComponentCache;

/**
 * Holds the application and service components and hands both to the view model handler.
 */
public final class AppModule implements POJOStructureAds,
        FeatureCategory,
        KeyHolder,
        ValueHolder,
        ScreenInjector,
        PageInjector,
        OkHttpClientProvider,
        ActivityInjector,
        SessionTokenProvider,
        ActivityEntry,
        ComponentProvider,
        ComponentCache {

    public final AppModule self = this;
    public final ApplicationComponent appComponent;
    public final ServiceComponent serviceComponent;

    public AppModule(ApplicationComponent appComponent, ServiceComponent serviceComponent) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
    }

    // The keys are the class names of the provided view models.
    public final TaggedHolder viewModelFactory() {
        // The expected size 8 equals the number of keys put below. Keep the two in step when a key
        // is added.
        Checks.requireNonNegative(8, "expectedSize");
        AdRequestBuilder builder = new AdRequestBuilder(8);
        // Every key maps to the same TRUE value, so only the key set carries information.
        Boolean present = Boolean.TRUE;
        builder.put("c5.a", present);
        builder.put("c5.e", present);
        builder.put("c5.m", present);
        builder.put("Z4.n", present);
        builder.put("c5.q", present);
        builder.put("a5.i", present);
        builder.put("c5.t", present);
        builder.put("c5.z", present);
        ReadOnlyMap map = builder.build();
        KeySetHolder keys = new KeySetHolder(map);
        // Both components are read on each call, so every call builds a new map and handler.
        ServiceComponent serviceComponent = this.serviceComponent;
        ApplicationComponent appComponent = this.appComponent;
        DelegateHandler handler = new DelegateHandler(appComponent, 29, serviceComponent);
        return new TaggedHolder(keys, 13, handler);
    }
}
