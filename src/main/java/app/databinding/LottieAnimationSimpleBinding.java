/*
 * Binds an animation layout with no variables or expressions, so the dirty flags only mark a
 * requested rebind. invalidateAll sets bit 1 and schedules a pass. executeBindings clears the
 * flags and leaves the animation view untouched.
 */
package app.databinding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieAnimationSimpleBinding extends LottieAnimationSimpleBaseBinding {
    public long mDirtyFlags;
    
    /**
     * Takes the view directly, with no mapping and no call to invalidateAll, so the flags start at
     * zero and nothing is pending until invalidateAll runs.
     */
    public LottieAnimationSimpleBinding(final Object o, final View view, final LottieAnimationView lottieAnimationView) {
        super(o, view, lottieAnimationView);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
