/*
 * Binds a GenderTab value into one text view. setShopInfo stores the value and marks bit 1, and
 * executeBindings reads the display name as an int and hands it to setText. The constructor maps
 * three slots, tags the root and invalidates, so the first pass always runs. Every access to the
 * dirty bits is guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.constants.GenderTab;

public final class DisplayNameBinding extends ShopImageBinding
{
    /**
     * Maps one view id to slot 2, which holds the image. Slots 0 and 1 are found by their layout
     * binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    
    static {
        viewIds.put(2131362837, 2);
    }
    
    public DisplayNameBinding(final View view, final androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }
    
    // Receives the views mapped from the layout
    private DisplayNameBinding(final View view, final androidx.databinding.DataBindingComponent bindingComponent, final Object[] bindings) {
        // Slot 2 holds the image, slot 1 the name text, and slot 0 the RelativeLayout root.
        super(view, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1], bindingComponent);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final GenderTab shopInfo = this.shopInfo;
        // Stays 0 when the bits are clean or shopInfo is null.
        int displayName = 0;
        if ((dirtyFlags & 0x3L) != 0x0L && shopInfo != null) {
            displayName = shopInfo.getDisplayName();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Passing an int selects the resource-id overload of setText rather than the
            // CharSequence one.
            this.nameText.setText(displayName);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which the 0x3 mask in executeBindings still counts as dirty.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final void setShopInfo(final GenderTab shopInfo) {
        // Stored before the bit is set under the lock, so the pass that sees bit 1 reads this
        // value.
        this.shopInfo = shopInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
