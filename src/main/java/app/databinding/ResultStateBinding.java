/*
 * Binds a result-state block made of three included layouts: the illustration, the error view and
 * the empty result view. mapBindings fills four slots, the root plus one per include, and the
 * private constructor hands the three includes to the base class. A change in an include sets that
 * include's own dirty bit. invalidateAll sets bit 8 and invalidates every include, and
 * executeBindings clears the flags and runs all three includes.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class ResultStateBinding extends HeaderBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Four slots in total; the includes sit under slot 0, the root.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The three names fill slots 1, 2 and 3, which the constructor casts to the illustration,
        // error and caption-row bindings.
        INCLUDES.setIncludes(0, new String[] { "lottie_illustration_animation_view", "common_error_view", "empty_result_view" }, new int[] { 1, 2, 3 }, new int[] { 2131558601, 2131558467, 2131558489 });
    }
    
    public long mDirtyFlags;
    
    public ResultStateBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, null));
    }

    private ResultStateBinding(final View view, final DataBindingComponent bindingComponent, final Object[] objects) {
        // The base receives them in the order caption row, error, illustration, which is the
        // reverse of the slot order.
        super(bindingComponent, view, (CaptionRowBinding)objects[3], (CommonErrorBinding)objects[2], (LottieIllustrationBinding)objects[1]);
        this.mDirtyFlags = -1L;
        // Registers each non-null include as a binding contained in this one.
        if (this.coordinateListEmptyResultView != null) {
            setContainedBinding(this.coordinateListEmptyResultView);
        }
        if (this.coordinateListErrorView != null) {
            setContainedBinding(this.coordinateListErrorView);
        }
        if (this.coordinateListLoadingView != null) {
            setContainedBinding(this.coordinateListLoadingView);
        }
        ((LinearLayout)objects[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The flags are not tested bit by bit here; each include runs on every pass.
        executeBindingsOn(this.coordinateListLoadingView);
        executeBindingsOn(this.coordinateListErrorView);
        executeBindingsOn(this.coordinateListEmptyResultView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The includes are checked only after the binding's own flags are clear. One pending
        // include is enough to report true.
        if (this.coordinateListLoadingView.hasPendingBindings()) {
            return true;
        }
        if (this.coordinateListErrorView.hasPendingBindings()) {
            return true;
        }
        if (this.coordinateListEmptyResultView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // No include handler sets bit 8, so it marks a full invalidation as distinct from an
            // include change.
            this.mDirtyFlags = 8L;
        }
        this.coordinateListLoadingView.invalidateAll();
        this.coordinateListErrorView.invalidateAll();
        this.coordinateListEmptyResultView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // The ids differ from the category page: 0 is the error view (bit 1), 1 the illustration
        // (bit 2) and 2 the caption row (bit 4). Any other id returns false.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onCaptionRowChange((CaptionRowBinding)o, n2);
            }
            case 1: {
                return this.onLottieIllustrationChange((LottieIllustrationBinding)o, n2);
            }
            case 0: {
                return this.onCommonErrorChange((CommonErrorBinding)o, n2);
            }
        }
    }

    private boolean onCommonErrorChange(final CommonErrorBinding commonErrorBinding, final int n2) {
        boolean handled = true;
        // Only n2 equal to 0 marks the binding dirty. Any other value returns false and leaves the
        // flags unchanged.
        if (n2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return handled;
        }
    }

    private boolean onLottieIllustrationChange(final LottieIllustrationBinding lottieIllustrationBinding, final int n2) {
        boolean handled = true;
        if (n2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return handled;
        }
    }

    private boolean onCaptionRowChange(final CaptionRowBinding captionRowBinding, final int n2) {
        boolean handled = true;
        if (n2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
            return handled;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
