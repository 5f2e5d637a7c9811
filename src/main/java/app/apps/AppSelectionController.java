package app.apps;

import app.dallerix.BaseController;
import app.dispatch.LazyFactory;
import app.model.AppInfo;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.j1_2;
import androidx.lifecycle.A_2;
import androidx.lifecycle.N_2;

import coroutines.Launch;

import dispatchers.IoDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lazy.Lazies;
import lazy.Lazy;

import provider.AppContextProvider;

public final class AppSelectionController extends BaseController implements View.OnClickListener, j1_2 {
    public final AppContextProvider context;
    public final A_2 selectionEnabled;
    public final A_2 pendingApp;
    public final Lazy uiState$delegate;
    public ArrayList selectedItems;
    public final AppListAdapter adapter;

    public AppSelectionController(AppContextProvider context, AppListAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
        // Selection starts enabled.
        this.selectionEnabled = new A_2(Boolean.TRUE);
        this.pendingApp = new A_2();

        this.uiState$delegate = Lazies.create(new LazyFactory(this, 11));
        this.selectedItems = new ArrayList<>();

        // launch coroutine
        Launch.launch(N_2.h(this), IoDispatcher.dispatcher, 0, new RefreshAppsCoroutine(this, null), 2);
    }

    @Override
    public final void onClick(View view) {
        Iterable apps = adapter.apps;
        Collection destination = new ArrayList();
        for (Object element : apps) {
            if (((AppInfo) element).selected) {
                destination.add(element);
            }
        }
        ArrayList list = (ArrayList) destination;
        selectedItems = list;

        if (!list.isEmpty()) {
            AppInfo selected = (AppInfo) selectedItems.get(0);
            pendingApp.g(selected);
        } else {
            if (view != null) {
                Context ctx = view.getContext();
                if (ctx != null) {
                    Toast.makeText(ctx, "No app is selected.", 1).show();
                }
            }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int sizeAll = adapter.apps.size();

        Iterable apps = adapter.apps;
        Collection destination = new ArrayList();
        for (Object element : apps) {
            if (((AppInfo) element).selected) {
                destination.add(element);
            }
        }
        List selected = (List) destination;

        if (sizeAll == selected.size()) {
            for (Object app : adapter.apps) {
                ((AppInfo) app).selected = false;
            }
        } else {
            for (Object app : adapter.apps) {
                ((AppInfo) app).selected = true;
            }
        }

        // A full refresh is needed because every row's flag may have changed.
        adapter.notifyDataSetChanged();
        // Returning true marks the menu click as handled.
        return true;
    }
}
