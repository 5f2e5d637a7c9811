/*
 * Connects the uninstaller screen to an AppSelectionController. On each rebind the controller
 * becomes the uninstall button's click listener and the toolbar's menu listener, its adapter feeds
 * the RecyclerView, and its uiState drives the progress bar through loadingObserver. setViewModel
 * and setLifecycleOwner only set a dirty bit and request a rebind. executeBindings does the
 * wiring, and it observes the loading flag only when both a model and a lifecycle owner are
 * present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.apps.AppSelectionController;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.quavotix.check.appupdate.automatically.R;

/**
 * Binding of fragment_un_installer: the user-app list, the uninstall button and the toolbar,
 * whose clicks go to the viewModel variable (the uninstaller's selection controller); the list
 * shows its adapter and the progress bar its loading flag.
 */
public class FragmentUnInstallerBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.progressBar, 3);
        viewsWithIds.put(R.id.uninstallButton, 4);
        viewsWithIds.put(R.id.nativeContainer, 5);
    }

    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final MaterialButton uninstallButton;
    public final MaterialCardView nativeContainer;

    /** The uninstaller's view model: it takes the button's and the toolbar menu's clicks. */
    private AppSelectionController viewModel;
    public long dirtyFlags = -1L;

    /** Shows the progress bar while the view model reads the app list. */
    private final Observer<Boolean> loadingObserver = this::showLoading;

    public FragmentUnInstallerBinding(View root) {
        this(root, mapBindings(root, 6, viewsWithIds));
    }

    private FragmentUnInstallerBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.progressBar = (ProgressBar) bindings[3];
        this.uninstallButton = (MaterialButton) bindings[4];
        this.nativeContainer = (MaterialCardView) bindings[5];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private void showLoading(Boolean loading) {
        // A null or false value hides the bar with GONE, so it takes no layout space; only TRUE
        // shows it.
        progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
    }

    public static FragmentUnInstallerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates fragment_un_installer through DataBindingUtil, and attachToParent decides
        // whether the new view is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_un_installer, parent, attachToParent);
    }

    public AppSelectionController getViewModel() {
        return viewModel;
    }

    public void setViewModel(AppSelectionController viewModel) {
        if (this.viewModel != null) {
            // Detaches the observer from the outgoing model first, so that model's loading flag
            // stops driving this progress bar once it is replaced.
            this.viewModel.getUiState().removeObserver(loadingObserver);
        }
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** The loading flag is observed for the owner's lifetime, as a generated binding does. */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        synchronized (this) {
            // Bit 2 marks the owner change, though executeBindings rebinds everything whichever
            // bit is set.
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        AppSelectionController model = viewModel;
        // The controller serves as both listeners, and a null model clears both.
        uninstallButton.setOnClickListener(model);
        toolbar.setOnMenuItemClickListener(model);
        if (model != null) {
            // Sets the adapter only when it changes, because setAdapter drops and rebuilds the
            // RecyclerView's views even for the same adapter.
            if (recyclerView.getAdapter() != model.adapter) {
                recyclerView.setAdapter(model.adapter);
            }
            // Removing before observing lets the observer move to a new owner, since LiveData
            // rejects one observer under two different lifecycles; it also keeps the observer from
            // being registered twice.
            model.getUiState().removeObserver(loadingObserver);
            LifecycleOwner owner = getLifecycleOwner();
            if (owner != null) {
                // With no owner the observer stays detached, and the progress bar keeps its last
                // visibility until setLifecycleOwner triggers another pass.
                model.getUiState().observe(owner, loadingObserver);
            }
        }
    }
}
