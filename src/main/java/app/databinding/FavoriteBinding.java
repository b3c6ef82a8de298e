/*
 * Applies the three variables to the views. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock, then updates
 * only the views whose bit, or the invalidate-all bit, is set. The bits are 1 for favorite, 2 for
 * sold out, 4 for discount rate and 8 for everything. The flag field starts at zero and the
 * constructor never invalidates, so nothing is drawn until a setter or invalidateAll runs.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.valvilio.fashionAndroid.R;
import androidx.core.content.ContextCompat;

public final class FavoriteBinding extends FavoriteBaseBinding {

    public long dirtyFlags;

    public FavoriteBinding(View rootView,AppCompatImageView favoriteIcon,AppCompatTextView discountText,AppCompatTextView soldOutText,ConstraintLayout container, Object bindingComponent) {
        super(rootView, favoriteIcon, discountText, soldOutText, container, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        Drawable isFavDrawable = null;
        float soldOutViewLostFloat = 0.0f;
        // Snapshot and reset under the lock, so a setter that runs meanwhile marks a fresh bit for
        // the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bIsFavorite = this.favorite;
        Boolean bIsSoldOut = this.soldOut;
        String bDiscountRate = this.discountRate;
        // Mask 9 is the favorite bit plus invalidate-all. For example, after only setSoldOut the
        // flags are 2, so this block and the icon update below are skipped.
        if ((9 & dirtyFlags) != 0) {
            // read ViewDataBinding.safeUnbox(bIsFavorite)
            boolean isFav = ViewDataBinding.safeUnbox(bIsFavorite);
            if ((9 & dirtyFlags) != 0) {
                if (isFav) {

                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // A null favorite unboxes to false and shows the off icon.
            if (isFav) {
                Context favoriteIconContext = favoriteIcon.getContext();

                int headIconId = R.drawable.ic_favorite_on;

                isFavDrawable = ContextCompat.getDrawable(favoriteIconContext, headIconId);

            } else {
                Context favoriteIconContext = favoriteIcon.getContext();
                int headIconId = R.drawable.ic_favorite_off;

                isFavDrawable = ContextCompat.getDrawable(favoriteIconContext, headIconId);
            }
        }
        // Mask 10 pairs the sold-out bit with invalidate-all. The alpha chosen here is applied in
        // the later mask-10 block.
        if ((10 & dirtyFlags) != 0) {
            boolean isItSoldOut = ViewDataBinding.safeUnbox(bIsSoldOut);
            if ((10 & dirtyFlags) != 0) {
                if (isItSoldOut) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // sold-out items are dimmed
            if (isItSoldOut) {
                soldOutViewLostFloat = 0.15686275f;
            } else {
                soldOutViewLostFloat = 1.0f;
            }
        }
        // Mask 12 pairs the discount bit with invalidate-all; a null rate is handed to the text
        // adapter as is.
        if ((12 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.discountText, bDiscountRate);
        }
        if ((10 & dirtyFlags) != 0) {
            // setAlpha exists only from API 11, so older builds keep the texts fully opaque.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.discountText.setAlpha(soldOutViewLostFloat);
                this.soldOutText.setAlpha(soldOutViewLostFloat);
            }
        }
        if ((9 & dirtyFlags) != 0) {
            this.favoriteIcon.setImageDrawable(isFavDrawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone already selects every block in
            // executeBindings: masks 9, 10 and 12 all include it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }


    @Override
    public final void setSoldOut(Boolean soldOut) {
        this.soldOut = soldOut;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners of this property id before scheduling the rebind that applies the
        // value.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setFavorite(Boolean favorite) {
        this.favorite = favorite;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a variable set by id is never applied; callers must use
        // the typed setters.
        return false;
    }
}
