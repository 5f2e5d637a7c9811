/*
 * Holds the home dashboard's five buttons and its ad card, and sends every button's click to one
 * ClickListener. setClickListener stores the listener, sets dirty bit 1 and asks for a rebind.
 * executeBindings then builds a single OnClickListener from that listener and gives the same
 * object to all five views, so the listener must tell the buttons apart by the View it receives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quavotix.check.appupdate.automatically.R;

import ui.ClickListener;

/**
 * Binding of fragment_app_home_3, the home dashboard: each of its five buttons sends its click to
 * mClickListener, which opens that button's screen.
 */
public class FragmentAppHome3Binding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Only the ad card is found by id, at slot 6. Slots 1 to 5 hold the buttons, which
        // mapBindings finds by their binding tags instead.
        viewsWithIds.put(R.id.nativeContainer, 6);
    }

    public final View mAppsNeedUpdate;
    public final View mAppsUpToDate;
    public final View mScan;
    public final View mPhoneUpdate;
    public final View mSdWhisperInstall;
    public final MaterialCardView nativeContainer;

    public ClickListener mClickListener;
    public long mDirtyFlags = -1L;

    public FragmentAppHome3Binding(View root) {
        this(root, mapBindings(root, 7, viewsWithIds));
    }

    private FragmentAppHome3Binding(View root, Object[] bindings) {
        super(null, root, 0);
        this.mAppsNeedUpdate = (View) bindings[1];
        this.mAppsUpToDate = (View) bindings[2];
        this.mScan = (View) bindings[3];
        this.mPhoneUpdate = (View) bindings[4];
        this.mSdWhisperInstall = (View) bindings[5];
        this.nativeContainer = (MaterialCardView) bindings[6];
        // Clears the binding tags on slots 0 to 5 once they are mapped. Each of these slots must
        // hold a view, or the cast and call fail.
        for (int i = 0; i < 6; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // The flags start at -1 with every bit set, so the first pass wires the buttons even if no
        // listener was ever given.
        invalidateAll();
    }

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L) {
            ClickListener listener = mClickListener;
            // A null listener gives a null OnClickListener, which removes click handling from all
            // five buttons. The method reference binds the listener held at this moment, so
            // replacing it takes another setClickListener.
            View.OnClickListener onClick = listener == null ? null : listener::onClick;
            mAppsNeedUpdate.setOnClickListener(onClick);
            mAppsUpToDate.setOnClickListener(onClick);
            mScan.setOnClickListener(onClick);
            mPhoneUpdate.setOnClickListener(onClick);
            mSdWhisperInstall.setOnClickListener(onClick);
        }
    }
}
