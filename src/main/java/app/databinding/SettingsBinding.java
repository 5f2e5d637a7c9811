/*
 * Binds a layout with a back button, several buttons, an icon and many text views, and routes
 * clicks on three of its buttons to the shared clickHandler. The constructor maps 28 slots into
 * SettingsBaseBinding and builds three ClickDispatcher objects with ids 1 to 3. It also sets the
 * bit that lets the first binding pass attach them, and handleClick then forwards each of those
 * ids to clickHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import callback.BindingClickHandler;
import callback.ClickDispatcher;
import com.quavotix.check.appupdate.automatically.R;
import ui.ClickListener;

public final class SettingsBinding extends SettingsBaseBinding implements BindingClickHandler {
    /**
     * Slots 0 to 3 are absent from the map: slot 0 is cast to ConstraintLayout and slots 1 to 3 to
     * MaterialButton before going to the base.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ClickDispatcher secondClickListener;
    public final ClickDispatcher firstClickListener;
    public final ClickDispatcher thirdClickListener;
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.btnBack, 4);
        viewIdMap.put(R.id.guidelineEnd, 5);
        viewIdMap.put(R.id.guidelineStart, 6);
        viewIdMap.put(R.id.iconView, 7);
        viewIdMap.put(R.id.titleText, 8);
        viewIdMap.put(R.id.appSizeText, 9);
        viewIdMap.put(R.id.updateDateText, 10);
        viewIdMap.put(R.id.btnUpdate, 11);
        viewIdMap.put(R.id.headerBackground, 12);
        viewIdMap.put(R.id.dividerSecond, 13);
        viewIdMap.put(R.id.dividerFirst, 14);
        viewIdMap.put(R.id.labelPackage, 15);
        viewIdMap.put(R.id.packageText, 16);
        viewIdMap.put(R.id.labelInstallDate, 17);
        viewIdMap.put(R.id.installDateText, 18);
        viewIdMap.put(R.id.labelUpdateDate, 19);
        viewIdMap.put(R.id.minSdkText, 20);
        viewIdMap.put(R.id.labelStatus, 21);
        viewIdMap.put(R.id.statusText, 22);
        viewIdMap.put(R.id.labelTargetSdk, 23);
        viewIdMap.put(R.id.targetSdkText, 24);
        viewIdMap.put(R.id.installedVersionText, 25);
        viewIdMap.put(R.id.latestVersionText, 26);
        viewIdMap.put(R.id.bannerContainer, 27);
    }

    public SettingsBinding(View root) {
        // 28 slots is one past the highest mapped index, 27 (bannerContainer).
        this(root, mapBindings(root, 28, viewIdMap));
    }

    private SettingsBinding(View root, Object[] bindings) {
        // Arguments follow the SettingsBaseBinding parameter order, not slot order. For example,
        // bindings[27], the view with id bannerContainer, is the first view argument, and
        // bindings[11] (btnUpdate) is the sixth.
        super(root, (RelativeLayout) bindings[27],
                (ImageButton) bindings[4],
                (MaterialButton) bindings[3],
                (MaterialButton) bindings[2],
                (MaterialButton) bindings[1],
                (Button) bindings[11],
                (ImageView) bindings[7],
                (ConstraintLayout) bindings[0],
                (View) bindings[12],
                (TextView) bindings[8],
                (TextView) bindings[16],
                (TextView) bindings[25],
                (TextView) bindings[26],
                (TextView) bindings[18],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[24],
                (TextView) bindings[20],
                (TextView) bindings[22]);
        // views without a field of their own are only type-checked
        MaterialDivider firstDivider = (MaterialDivider) bindings[14];
        MaterialDivider secondDivider = (MaterialDivider) bindings[13];
        Guideline firstGuideline = (Guideline) bindings[6];
        Guideline secondGuideline = (Guideline) bindings[5];
        TextView firstText = (TextView) bindings[15];
        TextView secondText = (TextView) bindings[17];
        TextView thirdText = (TextView) bindings[19];
        TextView fourthText = (TextView) bindings[23];
        TextView fifthText = (TextView) bindings[21];
        this.secondButton.setTag(null);
        this.firstButton.setTag(null);
        this.thirdButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Field names and ids do not line up: firstClickListener has id 2, secondClickListener id
        // 3 and thirdClickListener id 1.
        this.firstClickListener = new ClickDispatcher(this, 2);
        this.secondClickListener = new ClickDispatcher(this, 3);
        this.thirdClickListener = new ClickDispatcher(this, 1);
        synchronized(this) {
            // Only bit 0x2 is set; it is the bit executeBindings tests, so the first pass attaches
            // all three listeners.
            this.dirtyFlags = 2L;
        }
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, and listeners are set after release,
            // so a flag raised meanwhile waits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 0x2L) != 0L) {
            // Each button gets the dispatcher of the same name, so secondButton sends id 3,
            // firstButton id 2 and thirdButton id 1.
            this.secondButton.setOnClickListener(this.secondClickListener);
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.thirdButton.setOnClickListener(this.thirdClickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void handleClick(View view, int handlerId) {
        // All three ids forward the clicked view to the same clickHandler, so the handler tells
        // buttons apart by the view. A null handler or an id outside 1 to 3 drops the click.
        switch(handlerId) {
            default:
                return;
            case 3: {
                ClickListener handler = this.clickHandler;
                if (handler != null) {
                    handler.onClick(view);
                }
                return;
            }
            case 2: {
                ClickListener handler = this.clickHandler;
                if (handler != null) {
                    handler.onClick(view);
                }
                return;
            }
            case 1: {
                ClickListener handler = this.clickHandler;
                if (handler != null) {
                    handler.onClick(view);
                }
                return;
            }
        }
    }
}
