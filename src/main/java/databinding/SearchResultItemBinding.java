/*
 * Holds typed references to a search result card's views so that adapters reach them without
 * lookups. A subclass inflates the layout and passes each view to the protected constructor, which
 * stores each one in a final field.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

/**
 * Base of a search result item's binding (item_search_result, app.databinding.ProductCardBinding2):
 * the product image, the two favourite buttons (two- and three-column grids), brand, price and yen
 * sign, discount texts, point rate, coupon, RPP and stock labels. No variables.
 */
public abstract class SearchResultItemBinding extends ViewDataBinding {
    public final AppCompatTextView discountOff;
    public final AppCompatTextView discountOffBelow;
    public final AppCompatTextView searchPointRate;
    public final AppCompatTextView searchResultCoupon;
    public final AppCompatTextView searchResultDiscount;
    public final AppCompatTextView searchResultDiscountBelow;
    public final AppCompatImageView searchResultFavorite;
    public final AppCompatImageView searchResultFavoriteThreeColumn;
    /**
     * productImage is typed as the app's BaseImageView, so callers can use that class's own
     * methods without a cast.
     */
    public final BaseImageView productImage;
    /**
     * price and searchResultYen are separate views, so the number and the yen sign are set
     * independently.
     */
    public final AppCompatTextView price;
    public final AppCompatTextView searchResultRpp;
    public final AppCompatTextView searchResultStockTag;
    public final AppCompatTextView searchResultYen;
    public final AppCompatTextView brandName;

    /**
     * The parameters must stay in the order the subclass passes them. Most views share one of two
     * types, so swapping two text views still compiles but binds the wrong view.
     */
    protected SearchResultItemBinding(Object bindingComponent, View root, AppCompatTextView discountOff,
            AppCompatTextView discountOffBelow, AppCompatTextView searchPointRate, AppCompatTextView searchResultCoupon,
            AppCompatTextView searchResultDiscount, AppCompatTextView searchResultDiscountBelow,
            AppCompatImageView searchResultFavorite, AppCompatImageView searchResultFavoriteThreeColumn,
            BaseImageView productImage, AppCompatTextView price, AppCompatTextView searchResultRpp,
            AppCompatTextView searchResultStockTag, AppCompatTextView searchResultYen, AppCompatTextView brandName) {
        // The 0 is the count of observed local fields. With no variables, this binding observes no
        // data.
        super(bindingComponent, root, 0);
        // Each field is final, so after construction a binding keeps pointing at the same card's
        // views.
        this.discountOff = discountOff;
        this.discountOffBelow = discountOffBelow;
        this.searchPointRate = searchPointRate;
        this.searchResultCoupon = searchResultCoupon;
        this.searchResultDiscount = searchResultDiscount;
        this.searchResultDiscountBelow = searchResultDiscountBelow;
        this.searchResultFavorite = searchResultFavorite;
        this.searchResultFavoriteThreeColumn = searchResultFavoriteThreeColumn;
        this.productImage = productImage;
        this.price = price;
        this.searchResultRpp = searchResultRpp;
        this.searchResultStockTag = searchResultStockTag;
        this.searchResultYen = searchResultYen;
        this.brandName = brandName;
    }
}
