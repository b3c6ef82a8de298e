/*
 * Declares the binding shape for the favorite, sold-out and discount views. It keeps four view
 * references handed in by a subclass and three nullable variables, and leaves applying them to the
 * subclass's setters. The static inflate builds it through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FavoriteBaseBinding extends ViewDataBinding {

    public final AppCompatTextView discountText;
    public final AppCompatImageView favoriteIcon;
    public final AppCompatTextView soldOutText;
    public final ConstraintLayout container;
    /**
     * Passed to ViewDataBinding as the local field count, so no observable fields are watched and
     * changes can arrive only through the setters.
     */
    public static final int BINDING_INDEX = 0;
    /**
     * Boxed so the value can be null; FavoriteBinding unboxes null as false before use.
     */
    public Boolean favorite;
    public String discountRate;
    public Boolean soldOut;

    public FavoriteBaseBinding( View itemView,   AppCompatImageView favoriteIcon,  AppCompatTextView discountText,  AppCompatTextView soldOutText,   ConstraintLayout container, Object bindingComponent) {
        super(bindingComponent, itemView, BINDING_INDEX);
        this.container = container;
        this.discountText = discountText;
        this.favoriteIcon = favoriteIcon;
        this.soldOutText = soldOutText;
    }

    public abstract void setSoldOut(Boolean soldOut);

    public abstract void setFavorite(Boolean favorite);

    public abstract void setDiscountRate(String discountRate);

    /** Inflates item_search_result_shop_header, the layout whose mapper case builds this binding. */
    public static FavoriteBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_result_shop_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
