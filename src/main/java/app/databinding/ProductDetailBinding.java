/*
 * Binds a layout with a FrameLayout root, scanned into eleven slots, with no variables or observed
 * fields. The private constructor reads each of slots 1 to 10 into a local of its expected view
 * type and keeps none of them. It then clears the root's tag, links the root to this binding and
 * marks it dirty, and executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public final class ProductDetailBinding extends SingleViewBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, so the ids map to slots 1 to 10 and mapBindings is given a count of
        // 11.
        sViewsWithIds.put(2131362456, 1);
        sViewsWithIds.put(2131362899, 2);
        sViewsWithIds.put(2131362900, 3);
        sViewsWithIds.put(2131362703, 4);
        sViewsWithIds.put(2131362707, 5);
        sViewsWithIds.put(2131362708, 6);
        sViewsWithIds.put(2131362901, 7);
        sViewsWithIds.put(2131362229, 8);
        sViewsWithIds.put(2131362235, 9);
        sViewsWithIds.put(2131362969, 10);
    }

    public ProductDetailBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds));
    }

    private ProductDetailBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The base constructor receives no view from the scan, so no field here holds a scanned
        // view.
        super(0, view, component);
        // Each cast throws ClassCastException if the view in that slot is not of the named type,
        // so the layout and these casts must agree.
        AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
        AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
        AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
        AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
        AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
        BaseImageView imageView3 = (BaseImageView) bindings[3];
        AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
        BaseImageView imageView10 = (BaseImageView) bindings[10];
        ((FrameLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        // Narrows the initial -1 flags to 1 and requests a rebind, whose executeBindings clears
        // them.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
