/*
 * Creates view models on demand for Hilt, one switch case for each index from 0 to 7 that
 * ServiceProviders assigns. Each get call builds a new instance. Cases that need a context read it
 * from the application component's ContextHolder and fail through Preconditions when it is null.
 * Any other index throws AssertionError.
 */
package app.ads.di;

import android.content.Context;

import app.dallerix.ApkViewModel;
import homemodel.HomeViewModel;
import app.dallerix.DalleRixHost;
import usage.AppUsageDetailViewModel;
import app.dallerix.UpdateViewModel;
import app.dallerix.PackageViewModel;

import app.installer.ScanViewModel;

import app.apps.AppListAdapter;
import app.apps.AppSelectionController;


import holders.ContextHolder;
import holders.ContextAction;

import toolkit.ContextClient;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceProvider implements Provider {
    public final ServiceProviders component;
    /**
     * Selects the switch case; fixed for this provider's life, valid from 0 through 7.
     */
    public final int id;

    public ServiceProvider(ServiceProviders component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        ServiceProviders component = this.component;
        int id = this.id;
        // Cases are not in numeric order, but each index maps to one view model: for example index
        // 4 returns a PackageViewModel and index 1 a HomeViewModel.
        switch (id) {
            case 0:
                return new ApkViewModel();
            case 2:
                // The context is read from the application component on every call, not cached in
                // this provider.
                final ContextHolder contextWrapper = component.appComponent.contextWrapper;
                Context requireContext = contextWrapper.context;
                // checkNotNullFromProvides throws NullPointerException for a null context, so no
                // view model is built without one.
                Preconditions.checkNotNullFromProvides(requireContext);
                Context context = requireContext;
                // Wraps the context in a new ContextHolder with 7, rather than reusing the
                // application holder.
                return new DalleRixHost(new ContextHolder(context, 7));
            case 3:
                final ContextHolder contextWrapper2 = component.appComponent.contextWrapper;
                Context requireContext2 = contextWrapper2.context;
                Preconditions.checkNotNullFromProvides(requireContext2);
                Context context2 = requireContext2;
                return new ScanViewModel(new ContextClient(context2));
            case 1:
                return new HomeViewModel();
            case 6:
                final ContextHolder contextWrapper3 = component.appComponent.contextWrapper;
                Context requireContext3 = contextWrapper3.context;
                Preconditions.checkNotNullFromProvides(requireContext3);
                Context context3 = requireContext3;
                return new AppUsageDetailViewModel(new ContextClient(context3));
            case 7:
                final ContextHolder contextWrapper4 = component.appComponent.contextWrapper;
                Context requireContext4 = contextWrapper4.context;
                Preconditions.checkNotNullFromProvides(requireContext4);
                Context context4 = requireContext4;
                // Indexes 7 and 4 both wrap the context in ContextAction, but with different
                // second arguments, 5 and 4.
                ContextAction action = new ContextAction(context4, 5);
                return new UpdateViewModel(action);
            case 5:
                final ContextHolder contextWrapper5 = component.appComponent.contextWrapper;
                Context requireContext5 = contextWrapper5.context;
                Preconditions.checkNotNullFromProvides(requireContext5);
                Context context5 = requireContext5;
                ContextHolder arg0 = new ContextHolder(context5, 7);
                // Gets a new AppListAdapter each time, so two controllers never share one.
                return new AppSelectionController(arg0, new AppListAdapter());
            case 4:
                final ContextHolder contextWrapper6 = component.appComponent.contextWrapper;
                Context requireContext6 = contextWrapper6.context;
                Preconditions.checkNotNullFromProvides(requireContext6);
                Context context6 = requireContext6;
                ContextAction action2 = new ContextAction(context6, 4);
                return new PackageViewModel(action2);
            default:
                // Any id outside 0 to 7 ends here, with the id as the error message.
                throw new AssertionError(id);
        }
    }
}
