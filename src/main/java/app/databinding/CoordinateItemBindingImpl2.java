/*
 * Fills a coordinate item's image, height text and shop name from a Coordinate. setCoordinate
 * stores the model, sets bit 0 and requests a rebind; invalidateAll sets bit 1. executeBindings
 * takes and clears the flags under the lock, and if either bit is set reads three values from the
 * model and pushes them to the views. A null model sends nulls to all three views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import evneren.util.EvnerenUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate;

public final class CoordinateItemBindingImpl2 extends CoordinateItemBinding3 {

    // bit 0: coordinate changed, bit 1: rebind all
    public long dirtyFlags = -1;

    public CoordinateItemBindingImpl2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(
                root,
                bindingComponent,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 4, null, null
                )
        );
    }

    private CoordinateItemBindingImpl2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                root,
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                bindingComponent,
                (BaseImageView) bindings[1]
        );

        // Clears the tags the layout used to locate these views once they are mapped.
        shopImage.setTag(null);
        heightText.setTag(null);

        ((LinearLayout) bindings[0]).setTag(null);
        shopNameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setCoordinate arriving mid-update sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String imageUrl = null;
        Coordinate viewModel = this.coordinate;
        String heightText = null;
        String shopNameText = null;
        // The 0x3 mask covers both bits: after setCoordinate alone the flags are 0x1, and 0x1 &
        // 0x3 = 1; after invalidateAll they are 0x2; either way the views update.
        long dirtyFlagsForCoordinate = dirtyFlags & 0x3L;

        if (dirtyFlagsForCoordinate != 0) {
            // A null coordinate leaves all three locals null, and they are still applied below.
            if (viewModel != null) {
                imageUrl = viewModel.getImageUrl();
                heightText = viewModel.getHeightText();
                shopNameText = viewModel.getShopName();
            }
        }
        if (dirtyFlagsForCoordinate != 0) {
            EvnerenUtils.setImageViewModel(this.shopImage, imageUrl, 0, null);
            TextViewBindingAdapter.setText(this.heightText, heightText);
            TextViewBindingAdapter.setText(this.shopNameText, shopNameText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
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
        // There are no observable fields, so every id returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setCoordinate(Coordinate Coordinate) {
        // The field is written before the flag is set under the lock, so an executeBindings that
        // sees the bit also sees the new model.
        this.coordinate = Coordinate;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The model is set only through setCoordinate; the generic setVariable path rejects every
        // id.
        return false;
    }
}
