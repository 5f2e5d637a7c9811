/*
 * Context wrapper for a fragment that hands out its own LayoutInflater, cloned so that inflated
 * views get this wrapper as their context, and passes every other service request to the base
 * context. Both constructors register a Listener on the fragment's lifecycle.
 */
package app.hilt;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import app.observers.Listener;

public final class LayoutInflaterContextWrapper extends ContextWrapper {

    public LayoutInflater baseInflater;
    public LayoutInflater cachedInflater;

    public LayoutInflaterContextWrapper(Context context, Fragment fragment) {
        super(context);
        Objects.requireNonNull(context);
        Listener observer = new Listener(this, 1);
        this.baseInflater = null;
        Objects.requireNonNull(fragment);
        fragment.getLifecycle().addObserver(observer);
    }

    @Override
    public final Object getSystemService(String name) {
        if (!"layout_inflater".equals(name)) {
            return this.getBaseContext().getSystemService(name);
        }
        // The clone is made once and then reused. baseInflater is fetched from the base context
        // only when the constructor was not given one.
        if (this.cachedInflater == null) {
            if (this.baseInflater == null) {
                this.baseInflater = (LayoutInflater)
                        this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            this.cachedInflater = this.baseInflater.cloneInContext((Context) this);
        }
        return this.cachedInflater;
    }

    public LayoutInflaterContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        // A null inflater context fails here through requireNonNull rather than inside
        // ContextWrapper.
        super(Objects.requireNonNull(baseInflater.getContext()));
        Listener observer = new Listener(this, 1);
        this.baseInflater = baseInflater;
        Objects.requireNonNull(fragment);
        fragment.getLifecycle().addObserver(observer);
    }
}
