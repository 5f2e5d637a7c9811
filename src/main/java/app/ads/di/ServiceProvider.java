package app.ads.di;

import android.content.Context;

import app.dallerix.a_2;
import app.dallerix.e_2;
import app.dallerix.m_2;
import app.dallerix.t_2;
import app.dallerix.z_2;
import app.dallerix.q_2;

import Z4.n_2;

import app.apps.AppListAdapter;
import app.apps.i;

import app.update.ConsentLoadListener;

import holders.ContextHolder;
import holders.ContextAction;

import toolkit.ContextClient;

import providers.ValueProvider;

import com.google.android.play.core.appupdate.b_2;

/**
 * One provider class serves every id. The id chooses what get() builds, and each call builds a new
 * object.
 */
public final class ServiceProvider implements ValueProvider {
    public final ServiceProviders component;
    public final int id;

    public ServiceProvider(ServiceProviders component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        ServiceProviders component = this.component;
        int id = this.id;
        // Valid ids are 0 to 7, as assigned in ServiceProviders. The cases are not in numeric
        // order, but each id appears once.
        switch (id) {
            case 0:
                return new a_2();
            case 2:
                // Context-based ids read the context from the application component on every call,
                // not once at construction.
                final ContextHolder contextWrapper = component.appComponent.contextWrapper;
                Context requireContext = contextWrapper.context;
                b_2.l(requireContext);
                Context context = requireContext;
                return new m_2(new ContextHolder(context, 7));
            case 3:
                final ContextHolder contextWrapper2 = component.appComponent.contextWrapper;
                Context requireContext2 = contextWrapper2.context;
                b_2.l(requireContext2);
                Context context2 = requireContext2;
                return new n_2(new ContextClient(context2));
            case 1:
                return new e_2();
            case 6:
                final ContextHolder contextWrapper3 = component.appComponent.contextWrapper;
                Context requireContext3 = contextWrapper3.context;
                b_2.l(requireContext3);
                Context context3 = requireContext3;
                return new t_2(new ConsentLoadListener(context3));
            case 7:
                final ContextHolder contextWrapper4 = component.appComponent.contextWrapper;
                Context requireContext4 = contextWrapper4.context;
                b_2.l(requireContext4);
                Context context4 = requireContext4;
                // Ids 7 and 4 build the same action type and differ only in the number passed.
                ContextAction action = new ContextAction(context4, 5);
                return new z_2(action);
            case 5:
                final ContextHolder contextWrapper5 = component.appComponent.contextWrapper;
                Context requireContext5 = contextWrapper5.context;
                b_2.l(requireContext5);
                Context context5 = requireContext5;
                // Ids 2 and 5 wrap the context the same way. Id 5 also gets a new AppListAdapter
                // each time.
                ContextHolder arg0 = new ContextHolder(context5, 7);
                return new i(arg0, new AppListAdapter());
            case 4:
                final ContextHolder contextWrapper6 = component.appComponent.contextWrapper;
                Context requireContext6 = contextWrapper6.context;
                b_2.l(requireContext6);
                Context context6 = requireContext6;
                ContextAction action2 = new ContextAction(context6, 4);
                return new q_2(action2);
            default:
                // Any id outside 0 to 7 ends up here, with the id as the message.
                throw new AssertionError(id);
        }
    }
}
