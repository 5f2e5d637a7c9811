/*
 * Acts as the application-wide Hilt component, holding the ContextHolder from which lower
 * components read their context. Its builder returns a new ServiceComponent linked back to this
 * instance on each build call.
 */
package app.ads.di;

import holders.ContextHolder;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.components.SingletonComponent;

import dagger.hilt.internal.GeneratedComponent;

public final class ApplicationComponent implements AppInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        SingletonComponent,
        GeneratedComponent {

    public final ApplicationComponent self = this;
    /**
     * Read by every ServiceProvider, whose get rejects a null context in it.
     */
    public final ContextHolder contextWrapper;

    public ApplicationComponent(ContextHolder contextWrapper) {
        this.contextWrapper = contextWrapper;
    }

    // Builds the retained component; the saved-state holder is kept by ComponentViewModel instead.
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new anonymous builder per call; it keeps no state, so it can be built from more than
        // once.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // Returns the same builder so calls can be chained.
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new ServiceComponent(ApplicationComponent.this);
            }
        };
    }
}
