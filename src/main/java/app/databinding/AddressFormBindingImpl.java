/*
 * Binds an address-entry row layout whose views are handed straight to HomeItemLayoutBinding, with
 * eight view ids mapped to slots 1 to 8. It has no variables and no observed fields, so its only
 * state is a one-bit dirty mask: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it. The constructor does not call invalidateAll, so hasPendingBindings stays false until
 * a caller invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.checkbox.MaterialCheckBox;

import jp.co.valvilio.fashionAndroid.R;

public final class AddressFormBindingImpl extends HomeItemLayoutBinding {

    /**
     * Maps each view id to its slot in a bindings array, slots 1 to 8; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Zero means nothing is pending; it starts at zero because it has no initializer.
     */
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.delete_button, 1);
        sViewIds.put(R.id.delivery_date, 2);
        sViewIds.put(R.id.check_box, 3);
        sViewIds.put(R.id.first_name, 4);
        sViewIds.put(R.id.last_name, 5);
        sViewIds.put(R.id.cell_phone, 6);
        sViewIds.put(R.id.address_line, 7);
        sViewIds.put(R.id.zip_code, 8);
    }

    public AddressFormBindingImpl(Object bindingComponent, View root, AppCompatTextView firstTextView,
            AppCompatButton firstButton, LinearLayout container, AppCompatEditText firstEditText,
            AppCompatTextView secondTextView, AppCompatButton secondButton, AppCompatTextView thirdTextView,
            MaterialCheckBox checkBox, AppCompatEditText secondEditText) {
        super(bindingComponent, root, firstTextView, firstButton, container, firstEditText, secondTextView,
                secondButton, thirdTextView, checkBox, secondEditText);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
