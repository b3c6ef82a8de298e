/*
 * Base binding for a coordinate list item: a shop image, a height text and a shop name text, plus
 * the Coordinate they are filled from, which the abstract setter stores.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate;

public abstract class CoordinateItemBinding3 extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final BaseImageView shopImage;
    public final AppCompatTextView heightText;
    public final AppCompatTextView shopNameText;
    /**
     * Written by the subclass's setCoordinate and read when bindings execute.
     */
    public Coordinate coordinate;

    /**
     * The binding component is the fourth argument here, not the first, so callers must pass it in
     * that position.
     */
    public CoordinateItemBinding3(View _root, AppCompatTextView heightText, AppCompatTextView shopNameText, Object _bindingComponent, BaseImageView shopImage) {
        super(_bindingComponent, _root, 0);
        this.shopImage = shopImage;
        this.heightText = heightText;
        this.shopNameText = shopNameText;
    }

    public abstract void setCoordinate(Coordinate coordinate);
}
