/*
 * Abstract data binding for a selectable shop entry: an image and a name label, bound to a
 * SearchShop and a selection flag.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.models.datas.SearchShop;

public abstract class ShopSelectBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final AppCompatTextView nameText;

    /**
     * Boxed, so it can be null as well as true or false. Like shop, it is left for subclass
     * setters to assign.
     */
    public Boolean selected;

    public SearchShop shop;

    public ShopSelectBinding(View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, Object obj) {
        // Zero observable local fields; the two variables are set through the abstract setters.
        super(obj, view, 0);
        this.imageView = appCompatImageView;
        this.nameText = appCompatTextView;
    }

    public abstract void setSelectedFlag(Boolean bool);

    public abstract void setShopData(SearchShop searchShop);
}
