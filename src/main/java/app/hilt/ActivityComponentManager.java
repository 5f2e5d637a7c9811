/*
 * Lazily creates and caches a Hilt component for an activity, in one of two modes set by the
 * constructor. In mode 1 the component comes from a ComponentViewModel held in the activity's
 * ViewModelStore. In mode 0 the manager builds its own mode-1 manager and makes an AppModule from
 * the entry point reached through it. Both modes use double-checked locking on a volatile field,
 * so each manager creates at most one component.
 */
package app.hilt;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;
import app.ads.di.AppModule;
import app.ads.di.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import app.lifecycle.ComponentFactory;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityComponentManager
        implements GeneratedComponentManager<Object> {

    // 0 creates the activity component, 1 the retained component
    public final int componentType;

    // Shared fields (both modes)
    public volatile GeneratedComponent component;
    /**
     * Monitor for the creation step, one per instance.
     */
    public final Object lock;

    public final Activity activity;
    /**
     * In mode 0 this is a mode-1 manager for the same activity; in mode 1 it is the activity
     * itself.
     */
    public final Object manager;

    @Override
    public final Object generatedComponent() {
        if (componentType == 0) {
            // Fast path without the lock. The second null check inside the lock stops two threads
            // from both creating a component.
            if (component != null) return component;
            synchronized (lock) {
                if (component == null) {
                    component = createActivityComponent();
                }
            }
            return component;
        }
        if (component != null) return component;
        synchronized (lock) {
            if (component == null) {
                // The activity and manager must both be ComponentActivities, or these casts throw.
                ComponentActivity host = (ComponentActivity) activity;
                ComponentActivity owner = (ComponentActivity) manager;
                // get returns the ComponentViewModel already in the activity's store, or makes one
                // through ComponentFactory with owner and 1.
                ComponentViewModel vm = (ComponentViewModel)
                        new ViewModelProvider(
                                host,
                                new ComponentFactory(
                                        owner,
                                        1
                                )
                        ).get(
                                ComponentViewModel.class
                        );
                component = vm.component;
            }
        }
        return component;
    }

    public ActivityComponentManager(Activity activity) {
        this.componentType = 0;
        this.lock = new Object();
        this.activity = activity;
        // Casts the activity to ComponentActivity to build the inner manager, which throws
        // ClassCastException for any other activity.
        this.manager = new ActivityComponentManager(
                (ComponentActivity) activity
        );
    }

    public AppModule createActivityComponent() {
        Object application = activity.getApplication();
        // The application must implement GeneratedComponentManager. The message hints at the
        // manifest when the class is exactly android.app.Application, and otherwise names the
        // class found.
        if (!(application instanceof GeneratedComponentManager)) {
            throw new IllegalStateException(
                    new StringBuilder("Hilt Activity must be attached to an @HiltAndroidApp Application. ")
                            .append(
                                    Application.class.equals(activity.getApplication().getClass())
                                            ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
                                            : "Found: " + activity.getApplication().getClass()
                            )
                            .toString()
            );
        }

        // EntryPoints.get calls generatedComponent on the mode-1 manager, so this also creates or
        // fetches the retained component. The result is cast to ServiceComponent to reach
        // appComponent and self.
        ServiceComponent module = (ServiceComponent) (ActivityComponentBuilderEntryPoint)
                EntryPoints.get(
                        (ActivityComponentManager) manager,
                        ActivityComponentBuilderEntryPoint.class
                );
        return new AppModule(module.appComponent, module.self);
    }

    public ActivityComponentManager(
            ComponentActivity activity) {
        this.componentType = 1;
        this.lock = new Object();
        this.activity = activity;
        this.manager = activity;
    }
}
