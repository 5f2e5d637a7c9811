/*
 * Acts as the activity-level Hilt component, made by ServiceComponent's builder and holding the
 * application and retained components it came from. It implements the injector interfaces of
 * several screens and supplies Hilt's view-model factory. getHiltInternalFactoryFactory builds a
 * fresh set of eight view model class names and pairs it with a DelegateHandler over both parent
 * components.
 */
package app.ads.di;

import app.ads.MainInjector;
import base.PhoneUpdatesInjector;
import base.UpdateAppInjector;
import app.ads.ListAppsInjector;
import app.ads.SplashInjector;
import app.ads.ScanUpdatesInjector;
import base.PoliciesInjector;

import app.installer.ApkInstallerInjector;

import appusage.UsageDetailInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

import dagger.internal.LazyClassKeyMap;

import dagger.internal.MapBuilder;

import dagger.hilt.android.components.ActivityComponent;

import support.DelegateHandler;

import app.hilt.ComponentProvider;

import dagger.hilt.internal.GeneratedComponent;

public final class AppModule implements ListAppsInjector,
        MainInjector,
        PhoneUpdatesInjector,
        PoliciesInjector,
        ScanUpdatesInjector,
        SplashInjector,
        UpdateAppInjector,
        ApkInstallerInjector,
        UsageDetailInjector,
        ActivityEntryPoint,
        ComponentProvider,
        GeneratedComponent, ActivityComponent {

    public final AppModule self = this;
    public final ApplicationComponent appComponent;
    public final ServiceComponent serviceComponent;

    public AppModule(ApplicationComponent appComponent, ServiceComponent serviceComponent) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
    }

    // The keys are the class names of the provided view models.
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Capacity eight matches the eight names added below; LazyClassKeyMap lets lookups by
        // Class match these string names.
        MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(8);
        // Only key presence matters, so every entry maps to the same TRUE value.
        Boolean present = Boolean.TRUE;
        builder.put("app.dallerix.ApkViewModel", present);
        builder.put("homemodel.HomeViewModel", present);
        builder.put("app.dallerix.DalleRixHost", present);
        builder.put("app.installer.ScanViewModel", present);
        builder.put("app.dallerix.PackageViewModel", present);
        builder.put("app.apps.AppSelectionController", present);
        builder.put("usage.AppUsageDetailViewModel", present);
        builder.put("app.dallerix.UpdateViewModel", present);
        Map<String, Boolean> map = builder.build();
        Map<Class<?>, Boolean> keys = LazyClassKeyMap.of(map);
        ServiceComponent serviceComponent = this.serviceComponent;
        ApplicationComponent appComponent = this.appComponent;
        // A new handler and key map are built on each call; nothing is cached between calls.
        DelegateHandler handler = new DelegateHandler(appComponent, 29, serviceComponent);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, handler);
    }
}
