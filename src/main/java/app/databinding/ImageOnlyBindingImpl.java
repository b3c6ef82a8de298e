/*
 * Concrete ImageOnlyBinding that receives its image view directly and binds nothing to it; its
 * dirty mask only records whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.view.View;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public final class ImageOnlyBindingImpl extends ImageOnlyBinding {
    /**
     * Starts at 0; invalidateAll writes 2 and executeBindings resets it to 0, and that is all
     * hasPendingBindings checks.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    public ImageOnlyBindingImpl(Object bindingComponent, View root, BaseImageView image) {
        super(bindingComponent, root, image);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
