/*
 * Acts as the view-model Hilt component: it makes one ServiceProvider for each index 0 to 7 at
 * construction and exposes them as a map from view model class to provider. Hilt's factory looks a
 * requested class up in this map and calls get on the matching provider, which builds a new
 * instance. The assisted map is always empty.
 */
package app.ads.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ServiceProviders implements ViewModelFactoriesEntryPoint,
        GeneratedComponent, ViewModelComponent {
    
    /**
     * Read by every provider to reach the application context.
     */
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

        this.appComponent = appComponent;

        // Each provider gets this instance and its index; field providerN holds index N, which
        // ServiceProvider's switch turns into one view model.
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

    // Keyed by view model class name, in the order of AppModule's key set.
    @Override
    public Map<Class<?>, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // Capacity eight matches the eight entries put below.
        MapBuilder<String, Provider<androidx.lifecycle.ViewModel>> builder = MapBuilder.newMapBuilder(8);
        // Each name must match what its provider builds: provider0 has index 0, which builds
        // ApkViewModel, so swapping two lines would hand Hilt the wrong type.
        builder.put("app.dallerix.ApkViewModel", (Provider) provider0);
        builder.put("homemodel.HomeViewModel", (Provider) provider1);
        builder.put("app.dallerix.DalleRixHost", (Provider) provider2);
        builder.put("app.installer.ScanViewModel", (Provider) provider3);
        builder.put("app.dallerix.PackageViewModel", (Provider) provider4);
        builder.put("app.apps.AppSelectionController", (Provider) provider5);
        builder.put("usage.AppUsageDetailViewModel", (Provider) provider6);
        builder.put("app.dallerix.UpdateViewModel", (Provider) provider7);
        // A new map is built per call, but it holds the same eight provider instances each time.
        return LazyClassKeyMap.of(builder.build());
    }

    // No view model here uses assisted injection.
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
