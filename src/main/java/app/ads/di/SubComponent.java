package app.ads.di;

import home.HomeFragmentInjector;

import listing.ListingFragmentInjector;

import Z4.FragmentInjector;

import app.apps.SelectionFragmentInjector;

import lifecycle.FragmentEntry;

import generated.ComponentCache;

/**
 * Keeps only its parent module and holds no state of its own.
 */
public final class SubComponent implements HomeFragmentInjector,
        ListingFragmentInjector,
        FragmentInjector,
        SelectionFragmentInjector,
        appusage.FragmentInjector,
        FragmentEntry,
        ComponentCache {


    public final AppModule parent;

    public SubComponent(AppModule parent) {
        this.parent = parent;
    }
}
