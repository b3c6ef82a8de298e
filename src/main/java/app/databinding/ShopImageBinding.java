/*
 * Abstract data binding for an image with a name label, bound to a GenderTab value. The static
 * inflate creates it from its layout through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ShopImageBinding extends ViewDataBinding {
    /**
     * Constant 0 with no use in this class.
     */
    public static final int DEFAULT_ID = 0;
    public final AppCompatImageView imageView;
    public final AppCompatTextView nameText;
    /**
     * Bound data. It is not assigned here; subclasses set it through setShopInfo.
     */
    public app.constants.GenderTab shopInfo;
    
    public ShopImageBinding(View view, AppCompatImageView appCompatImageView, AppCompatTextView nameText, Object o) {
        super(o, view, 0);
        this.imageView = appCompatImageView;
        this.nameText = nameText;
    }
    
    public abstract void setShopInfo(app.constants.GenderTab gType);

    /** Inflates item_search_gender_dialog, the layout whose mapper case builds this binding. */
    public static ShopImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so its result is cast to ShopImageBinding. The layout must
        // map to a subclass of this type, or a ClassCastException follows.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_gender_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
