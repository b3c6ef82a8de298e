/*
 * Binds one Coordinate into a grid item. setCoordinate stores the value and marks bit 1 dirty.
 * executeBindings later copies the image URL, height text and shop name into the image and the two
 * text views. A new instance starts fully dirty, so the first pass always writes the views; after
 * that, only setCoordinate or invalidateAll causes another write. Setters and the rebind pass
 * share the dirty bits, so every read and reset of them takes the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import evneren.util.EvnerenUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate;

public final class CoordinateImageBinding extends CoordinateItemBinding
{
    /**
     * Bit 1 marks the coordinate as changed and bit 2 a full invalidation.
     */
    public long dirtyFlags = -1L;
    
    public CoordinateImageBinding(final View view, final androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots are mapped: 0 is the root, 1 the image, and 2 and 3 the two text views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }
    
    // Receives the views mapped from the layout
    private CoordinateImageBinding(final View view, final androidx.databinding.DataBindingComponent bindingComponent, final Object[] k) {
        super(view, (AppCompatTextView) k[2], (AppCompatTextView) k[3], bindingComponent, (BaseImageView) k[1]);
        this.image.setTag(null);
        this.nameText.setTag(null);
        ((ConstraintLayout) k[0]).setTag(null);
        this.priceText.setTag(null);
        this.setRootTag(view);
        // Leaves bit 2 set, so the first executeBindings writes all views even if setCoordinate is
        // never called.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Coordinate coordinate = this.coordinate;
        String imageUrl;
        String heightText;
        String shopName;
        // Mask 0x3 covers both the setter bit and the invalidate bit. A null coordinate leaves all
        // three values null, so the views are cleared rather than left stale.
        if ((dirtyFlags & 0x3L) != 0x0L && coordinate != null) {
            imageUrl = coordinate.getImageUrl();
            heightText = coordinate.getHeightText();
            shopName = coordinate.getShopName();
        }
        else {
            shopName = null;
            heightText = null;
            imageUrl = null;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            EvnerenUtils.setImageViewModel(this.image, imageUrl, 0, null);
            // The height text goes to nameText and the shop name to priceText.
            TextViewBindingAdapter.setText(this.nameText, heightText);
            TextViewBindingAdapter.setText(this.priceText, shopName);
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
            // Overwrites rather than ORs, so a pending setter bit is replaced by bit 2, which the
            // 0x3 mask still treats as dirty.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final void setCoordinate(final Coordinate coordinate) {
        // The field is written before the bit is set under the lock, so the pass that sees bit 1
        // reads the new coordinate.
        this.coordinate = coordinate;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a coordinate reaches this binding only through
        // setCoordinate.
        return false;
    }
}
