/*
 * Lazily creates and caches a Hilt component in one of two modes set by the constructor. Mode 0
 * wraps a DynamicHolder and builds an ApplicationComponent from the SoftwareApp it holds. Mode 1
 * wraps a Fragment and builds a SubComponent from the AppModule reached through the fragment's
 * host. Both modes guard creation with double-checked locking on the volatile component field, so
 * each manager creates at most one component.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import com.quavotix.check.appupdate.automatically.utilities.SoftwareApp;

import app.ads.di.AppModule;
import app.ads.di.ApplicationComponent;
import app.ads.di.SubComponent;
import dagger.hilt.internal.GeneratedComponent;
import app.components.GeneratedComponentHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import holders.ContextHolder;
import app.update.DynamicHolder;

public final class FragmentComponentManager
        implements GeneratedComponentHolder {

    /**
     * 0 for the application mode and 1 for the fragment mode, fixed by whichever constructor ran.
     */
    public final int componentType;

    // Cache fields (always present)
    public volatile GeneratedComponent component;
    public final Object lock;

    // Application holder or fragment, depending on componentType
    public final Object fragment;

    @Override
    public final Object generatedComponent() {
        if (componentType == 0) {
            // Each instance only ever stores one kind of component, so the casts on every read
            // match what was stored.
            if ((ApplicationComponent) component != null) {
                return (ApplicationComponent) component;
            }
            synchronized (lock) {
                if ((ApplicationComponent) component == null) {
                    DynamicHolder context = (DynamicHolder) fragment;
                    // Built from the holder's value cast to SoftwareApp, which throws
                    // ClassCastException for any other type.
                    ContextHolder module =
                            new ContextHolder(
                                    (SoftwareApp) context.value,
                                    6,
                                    false
                            );
                    component = new ApplicationComponent(module);
                }
            }
            return (ApplicationComponent) component;
        } else {
            if ((SubComponent) component != null) {
                return (SubComponent) component;
            }
            synchronized (lock) {
                if ((SubComponent) component == null) {
                    component = (SubComponent) createFragmentComponent();
                }
            }
            return (SubComponent) component;
        }
    }

    public FragmentComponentManager(DynamicHolder factory) {
        this.componentType = 0;
        this.lock = new Object();
        this.fragment = factory;
    }

    /**
     * Strips ContextWrapper layers through getBaseContext until it reaches an Activity or a
     * context that is not a wrapper. A wrapper around an Activity returns that Activity, and an
     * Activity passed in is returned as is.
     */
    public static final Context unwrapContext(Context context) {
        while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    public SubComponent createFragmentComponent() {
        Fragment host = (Fragment) fragment;
        // The fragment must be attached, meaning host.getHost() is non-null. Otherwise it
        // throws before any lookup.
        if (host.getHost() == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        // Throws IllegalStateException naming the host's class when the host is not a
        // GeneratedComponentManager.
        Preconditions.checkState(
                host.getHost() instanceof GeneratedComponentManager,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
                host.getHost().getClass()
        );
        // Looks up ComponentProvider from the host through T, then takes the self field of the
        // AppModule the result is cast to.
        AppModule result = ((AppModule) (ComponentProvider)
                com.bumptech.glide.d_2.T(
                        host.getHost(),
                        ComponentProvider.class
                )).self;
        return new SubComponent(result);
    }

    public FragmentComponentManager(Fragment fragment) {
        this.componentType = 1;
        this.lock = new Object();
        this.fragment = fragment;
    }
}
