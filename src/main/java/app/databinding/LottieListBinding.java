/*
 * Binds a list screen whose root frame holds an included illustration layout and seven other
 * views, with no bound values of its own. The included layout is mapped into slot 1 as its own
 * binding and registered with setContainedBinding. This binding then passes invalidation, rebinds
 * and pending checks on to it. When the included binding as a whole changes, onFieldChange marks
 * this binding dirty so that the library schedules another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout;

public final class LottieListBinding extends MainContentBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        // Nine slots. The include sits in the root's slot 0, is named by its layout file and lands
        // in slot 1 as a LottieIllustrationBinding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"lottie_illustration_animation_view"}, new int[]{1}, new int[]{2131558601});
        viewIds = new SparseIntArray();
        viewIds.put(2131362470, 2);
        viewIds.put(2131363031, 3);
        viewIds.put(2131362483, 4);
        viewIds.put(2131362600, 5);
        viewIds.put(2131362599, 6);
        viewIds.put(2131362605, 7);
        viewIds.put(2131362597, 8);
    }

    public LottieListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes includedLayouts so that mapBindings creates the child binding, not a plain view,
        // in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    private LottieListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[2], (LottieIllustrationBinding) bindings[1],
                (LottieRefreshLayout) bindings[4], (RecyclerView) bindings[8], (FrameLayout) bindings[6],
                (FrameLayout) bindings[5], (FrameLayout) bindings[7], (Toolbar) bindings[3]);
        ViewDataBinding includedBinding = this.lottieAnimationView;
        // Links the child to this binding so its pending work runs as part of this binding's
        // passes.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object value, int index) {
        switch (variableId) {
            case 0:
            // Field id 0 is the included binding; other ids fall through to false.
            return onIncludedBarChange((LottieIllustrationBinding) value, index);
        }
        return false;
    }

    // index 0 marks a change of the whole included binding
    private boolean onIncludedBarChange(LottieIllustrationBinding binding, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 records the child change, and returning true makes the library request a
            // rebind.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions of its own, so the pass only clears the flags before the
            // child's work.
            this.dirtyFlags = 0x0L;
        }
        // executeBindingsOn runs the child's pending bindings within this pass.
        executeBindingsOn(this.lottieAnimationView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind here also refreshes the included layout.
        this.lottieAnimationView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        // Pending if either this binding or the child has dirty bits.
        if (this.lottieAnimationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared; every id returns false.
        return false;
    }
}
