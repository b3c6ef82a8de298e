/*
 * Binds the footer animation layout by mapping its two tagged views, then loads fixed animation
 * resources into the animation view. The constructor ends with invalidateAll, which sets bit 1,
 * and executeBindings calls ResultUtils.setAnimationResources only when that bit is set. The
 * resources are therefore applied once per invalidateAll.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.bindingadapter.ResultUtils;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieTextBinding extends LottieAnimationBaseBinding {

    public long mDirtyFlags;

    public LottieTextBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    /**
     * Slot 0 is the root LinearLayout and slot 1 the animation view. No include or id tables are
     * needed because both views are tagged.
     */
    private LottieTextBinding(View view, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent,
                view, (LottieAnimationView)objects[1]);
        // Starts with every bit set, which the invalidateAll call at the end narrows to bit 1.
        this.mDirtyFlags = -1L;
        this.animationView.setTag((Object)null);
        ((LinearLayout)objects[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long n = 0L;
        synchronized (this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((n & 0x1L) != 0x0L) {
            // The four resource ids are constants, so changing the animations means changing these
            // arguments.
            ResultUtils.setAnimationResources(this.animationView, 2131951618, 2131951620, 2131951619, 2131951618);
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
