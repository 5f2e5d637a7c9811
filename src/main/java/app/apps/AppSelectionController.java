/*
 * View model behind the app-selection screen, built around the adapter's list of apps and each
 * app's selected flag. The constructor starts a coroutine that refreshes the apps. The toolbar
 * menu item flips every app between all selected and all cleared. A click gathers the selected
 * apps into selectedItems and publishes the first one through pendingApp, or shows a toast when
 * none is selected. Both handlers read adapter.apps afresh on each call.
 */
package app.apps;

import holders.ContextHolder;
import app.dispatch.LazyFactory;
import app.model.AppInfo;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppSelectionController extends ViewModel implements View.OnClickListener, Toolbar.OnMenuItemClickListener {
    public final ContextHolder context;
    public final MutableLiveData<Boolean> selectionEnabled;
    public final MutableLiveData<AppInfo> pendingApp;
    public final Lazy uiState$delegate;
    public ArrayList selectedItems;
    public final AppListAdapter adapter;

    public AppSelectionController(ContextHolder context, AppListAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
        this.selectionEnabled = new MutableLiveData<>(Boolean.TRUE);
        this.pendingApp = new MutableLiveData<>();

        // Built on the first getUiState call rather than here, so the loading LiveData exists only
        // once the layout asks for it.
        this.uiState$delegate = LazyKt.lazy(new LazyFactory(this, 11));
        this.selectedItems = new ArrayList<>();

        // launch coroutine
        RefreshAppsCoroutineKt.launchRefreshApps(this);
    }

    /** The loading flag the layout shows: true while the app list is being read. */
    @SuppressWarnings("unchecked")
    public final LiveData<Boolean> getUiState() {
        return (LiveData<Boolean>) uiState$delegate.getValue();
    }

    @Override
    public final void onClick(View view) {
        // The selection is rebuilt from each app's selected flag on every click, so selectedItems
        // matches the rows as they stand right now.
        Iterable apps = adapter.apps;
        Collection destination = new ArrayList();
        for (Object element : apps) {
            if (((AppInfo) element).selected) {
                destination.add(element);
            }
        }
        ArrayList list = (ArrayList) destination;
        selectedItems = list;

        // Only the first selected app is published; with three apps selected, pendingApp gets the
        // one earliest in the adapter's list.
        if (!list.isEmpty()) {
            AppInfo selected = (AppInfo) selectedItems.get(0);
            pendingApp.setValue(selected);
        } else {
            // A null view or context skips the toast, and then nothing visible happens when no app
            // is selected.
            if (view != null) {
                Context ctx = view.getContext();
                if (ctx != null) {
                    Toast.makeText(ctx, "No app is selected.", Toast.LENGTH_LONG).show();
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

        // If every app is already selected they are all cleared, otherwise all are selected. With
        // 3 of 5 selected the result is 5 of 5, and 5 of 5 becomes 0. An empty list counts as all
        // selected (0 == 0) and has nothing to change.
        if (sizeAll == selected.size()) {
            for (Object app : adapter.apps) {
                ((AppInfo) app).selected = false;
            }
        } else {
            for (Object app : adapter.apps) {
                ((AppInfo) app).selected = true;
            }
        }

        // Every row is redrawn because any number of items may have changed.
        adapter.notifyDataSetChanged();
        // Returning true marks the menu click as handled.
        return true;
    }
}
