/*
 * Binds a card layout with a RelativeLayout root and two text views. mapBindings fills a five-slot
 * array from four id-to-slot entries, and the private constructor passes slot 4 (title_text) and
 * slot 3 (subtitle_text) to TwoTextBinding3 in that order. Dirty state is one bit that
 * invalidateAll sets and executeBindings clears, since there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import jp.co.valvilio.fashionAndroid.R;

public final class CardBindingImpl extends TwoTextBinding3 {
    public static final SparseIntArray sViewIds;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.content_panel, 1);
        sViewIds.put(R.id.b_card, 2);
        sViewIds.put(R.id.subtitle_text, 3);
        sViewIds.put(R.id.title_text, 4);
    }

    public CardBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array length 5 is the root slot plus the four ids mapped in sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    private CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
