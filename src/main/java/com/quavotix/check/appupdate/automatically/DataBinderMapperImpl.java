/*
 * Maps Android layout resource ids to data-binding objects for views that have already been
 * inflated. A static SparseIntArray turns each supported layout id into a small internal code.
 * getDataBinder switches on that code, checks that the root view's tag equals the expected
 * "layout/<name>_0" string, and builds the matching binding class. Most cases hand the view
 * straight to a binding constructor. Four cases build the binding inline: they map tagged child
 * views into an array, clear the root tag, mark all dirty flags, then reset them to 1 and request
 * a rebind. collectDependencies adds the base adapters mapper as the single dependency.
 */
package com.quavotix.check.appupdate.automatically;

import app.databinding.DialogLayoutUserBinding;
import app.databinding.FragmentAppHome3Binding;
import app.databinding.FragmentUnInstallerBinding;
import app.databinding.ItemVApksBinding;
import app.databinding.ItemVAppUsageListBinding;
import app.databinding.ItemEntryBinding;
import app.databinding.ItemVListAppsBinding;
import app.databinding.AppItemBinding;
import app.databinding.ItemVUsageDetailBinding;
import app.databinding.ItemViewAdContainerBinding;
import app.databinding.ToolbarFabListBinding;
import app.databinding.ProgressItemBinding;
import app.databinding.CardRecyclerBinding;
import app.databinding.CardListItemBinding;
import app.databinding.CheckableButtonsBinding;
import app.databinding.LottieToolbarBinding;
import app.databinding.SettingsBinding;
import app.databinding.ButtonPanelBinding;
import app.databinding.MaterialCardBinding;
import app.databinding.SingleTextBinding;
import app.databinding.CardButtonBinding;
import app.databinding.TabButtonsBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal codes 1 to 22 are the switch labels in getDataBinder, so each must equal the value
     * stored for its layout in layoutIdToCode. Zero is not used, because SparseIntArray.get
     * returns 0 for an absent key.
     */
    private static final int LAYOUT_ACTIVITYACLISTAPPS = 1;
    private static final int LAYOUT_ACTIVITYACSPLASH = 2;
    private static final int LAYOUT_ACTIVITYACUSAGEDETAIL = 3;
    private static final int LAYOUT_ACTIVITYBHASHA = 4;
    private static final int LAYOUT_ACTIVITYINTRODUCTION = 5;
    private static final int LAYOUT_ACTIVITYPOLICIES = 6;
    private static final int LAYOUT_ACTIVITYSCANUPDATES = 7;
    private static final int LAYOUT_ACTIVITYUPDATEAPPNEW = 8;
    private static final int LAYOUT_ALERTCOMMON = 9;
    private static final int LAYOUT_ALERTEXITAPP = 10;
    private static final int LAYOUT_ALERTLOADING = 11;
    private static final int LAYOUT_ALERTQUERYALLPERMISSION = 12;
    private static final int LAYOUT_DIALOGLAYOUTUSER = 13;
    private static final int LAYOUT_FRAGMENTAPPHOME3 = 14;
    private static final int LAYOUT_FRAGMENTUNINSTALLER = 15;
    private static final int LAYOUT_ITEMVAPKS = 16;
    private static final int LAYOUT_ITEMVAPPUSAGELIST = 17;
    private static final int LAYOUT_ITEMVLANGUAGE = 18;
    private static final int LAYOUT_ITEMVLISTAPPS = 19;
    private static final int LAYOUT_ITEMVUNINSTALL = 20;
    private static final int LAYOUT_ITEMVUSAGEDETAIL = 21;
    private static final int LAYOUT_ITEMVIEWADCONTAINER = 22;

    /**
     * The initial capacity matches the 22 entries put below. For example,
     * get(R.layout.activity_ac_list_apps) yields 1 and selects the activity_ac_list_apps case,
     * while an id not listed yields 0.
     */
    public static final SparseIntArray layoutIdToCode = new SparseIntArray(22);
    static {
        // Each value here must match one LAYOUT_ constant above. A positive value with no matching
        // case passes the tag check, matches no case in the switch, and getDataBinder then returns
        // null.
        layoutIdToCode.put(R.layout.activity_ac_list_apps, 1);

        layoutIdToCode.put(R.layout.activity_ac_splash, 2);

        layoutIdToCode.put(R.layout.activity_ac_usage_detail, 3);

        layoutIdToCode.put(R.layout.activity_bhasha, 4);

        layoutIdToCode.put(R.layout.activity_introduction, 5);

        layoutIdToCode.put(R.layout.activity_policies, 6);

        layoutIdToCode.put(R.layout.activity_scan_updates, 7);

        layoutIdToCode.put(R.layout.activity_update_app_new, 8);

        layoutIdToCode.put(R.layout.alert_common, 9);

        layoutIdToCode.put(R.layout.alert_exit_app, 10);

        layoutIdToCode.put(R.layout.alert_loading, 11);

        layoutIdToCode.put(R.layout.alert_query_all_permission, 12);

        layoutIdToCode.put(R.layout.dialog_layout_user, 13);

        layoutIdToCode.put(R.layout.fragment_app_home_3, 14);

        layoutIdToCode.put(R.layout.fragment_un_installer, 15);

        layoutIdToCode.put(R.layout.item_v_apks, 16);

        layoutIdToCode.put(R.layout.item_v_app_usage_list, 17);

        layoutIdToCode.put(R.layout.item_v_language, 18);

        layoutIdToCode.put(R.layout.item_v_list_apps, 19);

        layoutIdToCode.put(R.layout.item_v_un_install, 20);

        layoutIdToCode.put(R.layout.item_v_usage_detail, 21);

        layoutIdToCode.put(R.layout.item_view_ad_container, 22);

    }

    /**
     * Returns a new list, sized for its one entry, that holds a fresh instance of the data-binding
     * base adapters mapper.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // An unregistered id yields the SparseIntArray default of 0. For example, an id missing
        // from the table gives 0, the block below is skipped, and the method returns null without
        // touching the view.
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        if(localizedLayoutId > 0) {
            // The null-tag check runs before the switch, so any registered layout whose root view
            // has no tag fails here with a RuntimeException, not with the per-layout
            // IllegalArgumentException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYACLISTAPPS: {
                    // The equals call is made on the string literal, so a tag of another type or
                    // another string simply fails the comparison and leads to the
                    // IllegalArgumentException below rather than a NullPointerException or
                    // ClassCastException.
                    if ("layout/activity_ac_list_apps_0".equals(tag)) {
                        return new ToolbarFabListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ac_list_apps is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYACSPLASH: {
                    if ("layout/activity_ac_splash_0".equals(tag)) {
                        return new ProgressItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ac_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYACUSAGEDETAIL: {
                    if ("layout/activity_ac_usage_detail_0".equals(tag)) {
                        return new CardListItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ac_usage_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBHASHA: {
                    if ("layout/activity_bhasha_0".equals(tag)) {
                        return new CardRecyclerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bhasha is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINTRODUCTION: {
                    if ("layout/activity_introduction_0".equals(tag)) {
                        return new TabButtonsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_introduction is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPOLICIES: {
                    if ("layout/activity_policies_0".equals(tag)) {
                        return new CheckableButtonsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_policies is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSCANUPDATES: {
                    if ("layout/activity_scan_updates_0".equals(tag)) {
                        return new LottieToolbarBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scan_updates is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUPDATEAPPNEW: {
                    if ("layout/activity_update_app_new_0".equals(tag)) {
                        return new SettingsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_update_app_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ALERTCOMMON: {
                    if ("layout/alert_common_0".equals(tag)) {
                        return new ButtonPanelBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for alert_common is invalid. Received: " + tag);
                }
                case  LAYOUT_ALERTEXITAPP: {
                    if ("layout/alert_exit_app_0".equals(tag)) {
                        return new MaterialCardBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for alert_exit_app is invalid. Received: " + tag);
                }
                case  LAYOUT_ALERTLOADING: {
                    if ("layout/alert_loading_0".equals(tag)) {
                        // mapBindings is given a count of 2, so the returned array has slots 0 and
                        // 1. Slot 0 is cast to ConstraintLayout below and slot 1 to TextView; a
                        // view of another type in either slot throws ClassCastException.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, SingleTextBinding.sViewsWithIds);
                        TextView textAt1 = (TextView) bindings[1];
                        SingleTextBinding binding = new SingleTextBinding(view, textAt1);
                        // -1L sets every bit of the dirty-flag mask, so the binding treats all of
                        // its bound values as changed.
                        binding.m_dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // setRootTag records this binding on the root view passed in.
                        binding.setRootTag(view);
                        // The dirty-flag write is made while holding the binding's own monitor. It
                        // narrows the mask from all bits to bit 0 before the rebind is requested.
                        synchronized (binding) {
                            binding.m_dirtyFlags = 1L;
                        }
                        // Runs only after the flags are set, so the requested rebind sees the mask
                        // value of 1.
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for alert_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_ALERTQUERYALLPERMISSION: {
                    if ("layout/alert_query_all_permission_0".equals(tag)) {
                        // Five slots are mapped using CardButtonBinding.VIEW_ID_MAP. Of these,
                        // only the MaterialButton in slot 4 is passed to the constructor.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, CardButtonBinding.VIEW_ID_MAP);
                        // Slot 4 must hold a MaterialButton; a different view type there throws
                        // ClassCastException.
                        MaterialButton button = (MaterialButton) bindings[4];
                        ScrollView scrollView = (ScrollView) bindings[1];
                        TextView textAt2 = (TextView) bindings[2];
                        TextView textAt3 = (TextView) bindings[3];
                        CardButtonBinding binding = new CardButtonBinding(view, button);
                        // This binding names its mask dirtyFlags, whereas SingleTextBinding uses
                        // m_dirtyFlags. Each field name belongs to its own binding class.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for alert_query_all_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLAYOUTUSER: {
                    if ("layout/dialog_layout_user_0".equals(tag)) {
                        return new DialogLayoutUserBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_layout_user is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPHOME3: {
                    if ("layout/fragment_app_home_3_0".equals(tag)) {
                        return new FragmentAppHome3Binding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_home_3 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUNINSTALLER: {
                    if ("layout/fragment_un_installer_0".equals(tag)) {
                        return new FragmentUnInstallerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_un_installer is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVAPKS: {
                    if ("layout/item_v_apks_0".equals(tag)) {
                        return new ItemVApksBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_v_apks is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVAPPUSAGELIST: {
                    if ("layout/item_v_app_usage_list_0".equals(tag)) {
                        return new ItemVAppUsageListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_v_app_usage_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVLANGUAGE: {
                    if ("layout/item_v_language_0".equals(tag)) {
                        return new ItemEntryBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_v_language is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVLISTAPPS: {
                    if ("layout/item_v_list_apps_0".equals(tag)) {
                        return new ItemVListAppsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_v_list_apps is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVUNINSTALL: {
                    if ("layout/item_v_un_install_0".equals(tag)) {
                        return new AppItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_v_un_install is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVUSAGEDETAIL: {
                    if ("layout/item_v_usage_detail_0".equals(tag)) {
                        // Seven slots, numbered 0 to 6, are mapped with
                        // ItemVUsageDetailBinding.viewsWithIds. Slots 1 to 6 are each cast to
                        // TextView.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 7, ItemVUsageDetailBinding.viewsWithIds);
                        TextView textAt3 = (TextView) bindings[3];
                        TextView textAt4 = (TextView) bindings[4];
                        TextView textAt1 = (TextView) bindings[1];
                        TextView textAt2 = (TextView) bindings[2];
                        TextView textAt5 = (TextView) bindings[5];
                        TextView textAt6 = (TextView) bindings[6];
                        // The constructor takes the text views from slots 4, 2 and 6, in that
                        // order. Swapping them would attach each view to the wrong field.
                        ItemVUsageDetailBinding binding = new ItemVUsageDetailBinding(view, textAt4, textAt2, textAt6);
                        binding.dirtyFlags = -1L;
                        ((CardView) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_v_usage_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIEWADCONTAINER: {
                    if ("layout/item_view_ad_container_0".equals(tag)) {
                        // The count is 1 and the id map is null, so only slot 0 is mapped. Slot 0
                        // is cast to MaterialCardView and indexed straight from the returned
                        // array.
                        MaterialCardView card = (MaterialCardView) ViewDataBinding.mapBindings(view, 1, null)[0];
                        ItemViewAdContainerBinding binding = new ItemViewAdContainerBinding(view, card);
                        binding.dirtyFlags = -1L;
                        // The tag is cleared through the binding's adContainer field, not through
                        // a mapped slot as in the other inline cases.
                        binding.adContainer.setTag(null);
                        // This case stores the binding on the view under R.id.dataBinding directly
                        // instead of calling setRootTag.
                        view.setTag(R.id.dataBinding, binding);
                        synchronized (binding) {
                            // This follows the same order as the other inline cases: all bits set,
                            // then narrowed to 1 under the binding's lock, then a rebind request.
                            binding.dirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_view_ad_container is invalid. Received: " + tag);
                }
            }
        }
        // Reached for unregistered ids, where the code is 0, and for any positive code that
        // matches no case.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // An empty array returns null before any lookup, so views[0] is never read when there are
        // no views.
        if(views.length == 0) {
            return null;
        }
        // Only views[0] is inspected, using the same code lookup as the single-view overload.
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // A registered id whose first view has no tag throws here, which mirrors the
            // single-view check.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Apart from the exception above, every path through this method returns null, including a
        // registered id with a tagged first view.
        return null;
    }
}
