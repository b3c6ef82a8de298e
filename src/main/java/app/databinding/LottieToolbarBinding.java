/*
 * Binds a toolbar screen with four labels, four switches, a toolbar and an included illustration
 * layout, and has no bound values of its own. mapBindings fills twelve slots. The include inside
 * the LinearLayout at slot 1 becomes a LottieIllustrationBinding in slot 2, which the constructor
 * registers as a contained binding. Invalidation, pending checks and rebind passes are all passed
 * on to that child, and a change of the child as a whole marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class LottieToolbarBinding extends LottieToolbarLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // The include's parent is slot 1, not the root, so setIncludes uses index 1 and puts the
        // child binding in slot 2.
        includedLayouts.setIncludes(1, new String[]{"lottie_illustration_animation_view"}, new int[]{2}, new int[]{2131558601});
        viewIds = new SparseIntArray();
        // Keys map view ids to slots 3 to 11; slots 0 to 2 carry no key here.
        viewIds.put(2131363031, 3);
        viewIds.put(2131362667, 4);
        viewIds.put(2131362671, 5);
        viewIds.put(2131362670, 6);
        viewIds.put(2131362674, 7);
        viewIds.put(2131362668, 8);
        viewIds.put(2131362672, 9);
        viewIds.put(2131362669, 10);
        viewIds.put(2131362673, 11);
    }

    public LottieToolbarBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }

    private LottieToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, which the base constructor stores as both
        // constraintLayout and rootLayout.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (LottieIllustrationBinding) bindings[2],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[6], (Switch) bindings[5], (Switch) bindings[9], (Switch) bindings[11],
                (Switch) bindings[7], (Toolbar) bindings[3]);
        this.constraintLayout.setTag(null);
        ViewDataBinding includedBinding = this.lottieAnimationView;
        // A null child is skipped here; a present one is linked so that its pending work runs
        // inside this binding's passes.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object value, int index) {
        switch (variableId) {
            case 0:
            // Only field id 0, the child binding, is handled.
            return onLottieBindingChange((LottieIllustrationBinding) value, index);
        }
        return false;
    }

    // index 0 marks a change of the whole included binding
    private boolean onLottieBindingChange(LottieIllustrationBinding binding, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 0x1, and returning true lets the library request a rebind; any index but 0
            // was already turned away above.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
        // Only the child has work, so this pass clears the local flags and runs the child's
        // pending bindings.
        executeBindingsOn(this.lottieAnimationView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full rebind reach the included layout.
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
        // A dirty child counts as pending even when this binding's own flags are clear.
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
