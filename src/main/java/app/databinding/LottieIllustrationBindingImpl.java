/*
 * Sets fixed animation resources on the illustration's Lottie view whenever bit 0 is set.
 * invalidateAll sets that bit and requests a rebind, and executeBindings clears the flags under
 * the lock and then applies the resources. The flags start at zero, so nothing is applied until
 * invalidateAll runs, for example through ListScreenBindingImpl.invalidateAll. The binding has no
 * variables or observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.bindingadapter.ResultUtils;
import jp.co.valvilio.fashionAndroid.R;

public final class LottieIllustrationBindingImpl extends LottieIllustrationBinding {

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            // Passes four raw animation resources to ResultUtils, with the first and fourth being
            // the same resource.
            ResultUtils.setAnimationResources(
                    this.animationView,
                    R.raw.illustration_desert,
                    R.raw.illustration_error,
                    R.raw.illustration_exclamation,
                    R.raw.illustration_desert
            );
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change is ignored.
        return false;
    }

    /**
     * The parameter named Object is the animation view, and the last parameter is the layout.
     */
    public LottieIllustrationBindingImpl(Object _bindingComponent, View _root, LottieAnimationView Object, LinearLayout _internalVal) {
        super(_bindingComponent, _root, Object, _internalVal);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
