/*
 * Binding for a layout with an image button, three AppCompatButtons, an image view and a
 * constraint layout, all handed in ready-made through the constructor and passed to
 * ButtonBaseBinding. It binds no variables, so its only state is a dirty flag: invalidateAll sets
 * it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public final class ButtonsImageBinding extends ButtonBaseBinding {

    /**
     * Maps seven view ids to the slot indexes 1 through 7, one slot per id.
     */
    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(2131362432, 1);
        idIndexMap.put(2131362480, 2);
        idIndexMap.put(2131362936, 3);
        idIndexMap.put(2131362393, 4);
        idIndexMap.put(2131362390, 5);
        idIndexMap.put(2131362389, 6);
        idIndexMap.put(2131362388, 7);
    }
    
    /**
     * Starts at 0 because the constructor never calls invalidateAll, so a new instance reports no
     * pending bindings until something invalidates it.
     */
    public long mDirtyFlags;

    public ButtonsImageBinding(Object bindingComponent, View root, AppCompatImageButton imageButton,
            AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton,
            BaseImageView imageView, ConstraintLayout layout) {
        super(bindingComponent, root, imageButton, firstButton, secondButton, thirdButton, imageView, layout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
