package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;
import ui.ClickListener;

/**
 * Base for a tab layout with a pager and two buttons. clickHandler is shared by both buttons and
 * may be null.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
    public ClickListener clickHandler;

    public final MaterialButton firstButton;
    public final ConstraintLayout container;
    public final MaterialButton secondButton;
    public final TabLayout tabs;
    public final ViewPager pager;
    /** The introduction's names for its buttons: next and skip are the two bound buttons. */
    public final MaterialButton btnNext;
    public final MaterialButton btnSkip;
    /** Shown on the last page instead of next and skip; not bound, so its screen sets its click. */
    public final MaterialButton btnStart;

    /**
     * Parameter order differs from field order: container comes after viewPager.
     */
    public TabPagerBinding(View root, MaterialButton button1, MaterialButton button2, ViewPager viewPager, ConstraintLayout container, TabLayout tabLayout) {
        super(null, root, 0);
        this.firstButton = button1;
        this.secondButton = button2;
        this.pager = viewPager;
        this.container = container;
        this.tabs = tabLayout;
        this.btnNext = button1;
        this.btnSkip = button2;
        this.btnStart = root.findViewById(com.quavotix.check.appupdate.automatically.R.id.btnStart);
    }
}
