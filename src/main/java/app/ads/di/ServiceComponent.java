/*
 * Acts as the activity-retained Hilt component: it sits under one ApplicationComponent and builds
 * a new AppModule for each activity through its builder. It owns one retained lifecycle, made by
 * FactoryProvider on the first getActivityRetainedLifecycle call and returned again on later
 * calls.
 */
package app.ads.di;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import android.app.Activity;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponent implements ActivityRetainedComponent,
        ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {

    public final ServiceComponent self = this;
    public final ApplicationComponent appComponent;
    /**
     * Holds the DoubleCheck wrapper rather than the raw factory; read only through
     * getActivityRetainedLifecycle.
     */
    public final Provider provider;

    public ServiceComponent(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
        final FactoryProvider factoryProvider = new FactoryProvider();
        // Cached: the component hands out one lifecycle for its whole life.
        this.provider = DoubleCheck.provider(factoryProvider);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because FactoryProvider returns a RetainedLifecycleImpl, which Hilt's
        // library makes an ActivityRetainedLifecycle.
        return (ActivityRetainedLifecycle) provider.get();
    }

    // Builds the activity component; the activity itself is not needed by it.
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Each build makes a separate AppModule, so activities share this component and
                // its lifecycle but not their activity component.
                return new AppModule(appComponent, ServiceComponent.this);
            }
        };
    }
}
