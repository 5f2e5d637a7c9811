/*
 * Acts as the fragment-level Hilt component under one AppModule, implementing the injector
 * interfaces of several fragments. Its view-model factory call goes straight to the parent, which
 * builds a new factory each time.
 */
package app.ads.di;

import aboutactions.AboutFragmentInjector;

import home.HomeFragmentInjector;

import app.installer.ScanApkFragmentInjector;

import app.apps.SelectionFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedComponent;

public final class SubComponent implements AboutFragmentInjector,
        HomeFragmentInjector,
        ScanApkFragmentInjector,
        SelectionFragmentInjector,
        appusage.FragmentInjector,
        FragmentEntryPoint,
        GeneratedComponent, FragmentComponent {


    /**
     * Activity component this fragment component was made under; it supplies the factory.
     */
    public final AppModule parent;

    public SubComponent(AppModule parent) {
        this.parent = parent;
    }

    // Fragments share their activity's view model keys and builder.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return parent.getHiltInternalFactoryFactory();
    }
}
