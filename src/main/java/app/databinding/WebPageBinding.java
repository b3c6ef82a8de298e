/*
 * Binds a web page screen with a web view, toolbar, footer and three included sub-bindings, with
 * no variables. The constructor maps fourteen slots, passes them to the superclass, links the
 * includes as contained bindings and invalidates. Slots 0 to 4 come from tags and includes, 5 to
 * 13 from view ids. The includes are watched as three local fields: a change on one sets that
 * child's bit, and executeBindings clears all bits and runs each child's bindings. Pending checks
 * and invalidation also go through all three children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.R;
import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout;

public final class WebPageBinding extends WebViewBaseBinding   {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Slot 0, the root, includes the illustration at slot 3 and the error view at slot 4; slot
        // 1, the container layout, includes the divider at slot 2.
        INCLUDES.setIncludes(0, new String[]{"lottie_animation_view", "common_error_view"}, new int[]{3, 4}, new int[]{R.layout.lottie_animation_view, R.layout.common_error_view});
        INCLUDES.setIncludes(1, new String[]{"horizontal_line_view"}, new int[]{2}, new int[]{R.layout.horizontal_line_view});

        // Views found by id take slots 5 to 13 in this order; the casts below decide which base
        // field each slot fills.
        VIEWS_WITH_IDS.put(R.id.drawerProfileLayout, 5);
        VIEWS_WITH_IDS.put(R.id.toolbarBackImage, 6);
        VIEWS_WITH_IDS.put(R.id.toolbar, 7);
        VIEWS_WITH_IDS.put(R.id.webView, 8);
        VIEWS_WITH_IDS.put(R.id.bottom_view, 9);
        VIEWS_WITH_IDS.put(R.id.brand_description_top, 10);
        VIEWS_WITH_IDS.put(R.id.brand_description_middle, 11);
        VIEWS_WITH_IDS.put(R.id.footer_layout, 12);
        VIEWS_WITH_IDS.put(R.id.privacy_policy_text, 13);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll assigns bit 8.
     */
    public long dirtyFlags = -1;

    public WebPageBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private WebPageBinding(View root, DataBindingComponent bindingComponent, Object[] views) {

        super(
                bindingComponent,
                root,
                (View) views[11],
                (View) views[10],
                (View) views[9],
                (CommonErrorBinding) views[4],
                (LinearLayout) views[1],
                (SingleViewBinding) views[2],
                (LottieAnimationSimpleBaseBinding) views[3],
                (LottieRefreshLayout) views[7],
                (ProgressBar) views[6],
                (LinearLayout) views[12],
                (AppCompatTextView) views[13],
                (Toolbar) views[5],
                (WebView) views[8]);

        // Each include is linked as a child only when it was found in the inflated tree.
        if (this.commonErrorView != null) {
                setContainedBinding(this.commonErrorView);
            }

        containerLayout.setTag(null);

        if (this.horizontalLine != null) {
                    setContainedBinding(this.horizontalLine);
            }

        if (this.lottieAnimation != null) {
                    setContainedBinding(this.lottieAnimation);
             }


        ((FrameLayout) views[0]).setTag(null);

        setRootTag(root);

        // Called last because it invalidates the three children held in the fields set above.
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0l;
        }
        // The children run in divider, illustration, error order, once per parent pass.
        executeBindingsOn(this.horizontalLine);
        executeBindingsOn(this.lottieAnimation);
        executeBindingsOn(this.commonErrorView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (horizontalLine.hasPendingBindings()) {
                    return true;
        }
        if (lottieAnimation.hasPendingBindings()) {
                    return true;
        }
        if (commonErrorView.hasPendingBindings()) {
                    return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized(this) {
                // Bit 8 is the invalidate-all bit, above the three per-child bits 1, 2 and 4.
                this.dirtyFlags = 0x8L;
        }

        horizontalLine.invalidateAll();
        lottieAnimation.invalidateAll();
        commonErrorView.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot under which each child is observed. fieldId 0 is the library's
        // id for a change to any property, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                // lottieAnimation
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // horizontalLine
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                // commonError
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        // Any other local field id is ignored and triggers no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this binding declares no variables.
        return false;
    }
}
