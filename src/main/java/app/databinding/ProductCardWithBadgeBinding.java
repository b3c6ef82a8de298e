/*
 * Concrete product-card binding that finds its own views. mapBindings collects five views into an
 * array, using SPARSE_VIEWS to place the untagged children. The private constructor casts each
 * slot to its field, clears the root's binding tag and marks the binding dirty. No variables are
 * declared, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public final class ProductCardWithBadgeBinding extends ProductCardBinding {
    public static final SparseIntArray SPARSE_VIEWS;

    static {
        // Four view ids placed in slots 1 to 4; slot 0 is the root view.
        final SparseIntArray sparse_VIEWS = SPARSE_VIEWS = new SparseIntArray();
        sparse_VIEWS.put(2131362457, 1);
        sparse_VIEWS.put(2131362698, 2);
        sparse_VIEWS.put(2131362238, 3);
        sparse_VIEWS.put(2131362237, 4);
    }

    public long dirtyFlags;

    public ProductCardWithBadgeBinding(final View view, final androidx.databinding.DataBindingComponent component) {
        // Collects the five views of the inflated tree into an array before the fields are
        // assigned.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, SPARSE_VIEWS));
    }

    private ProductCardWithBadgeBinding(final View view, final androidx.databinding.DataBindingComponent component, final Object[] bindings) {
        // Slot 4 becomes brandText, 3 nameText, 1 image and 2 priceText. The root in slot 0 is a
        // LinearLayout.
        super(component, view, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (BaseImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // -1 sets every flag bit; invalidateAll below replaces it with 1 and requests a rebind.
        this.dirtyFlags = -1L;
        // Attaches this binding to the root view so the binding can be looked up from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
