/*
 * Base binding for a grid item with an image and two text views. Concrete subclasses fill the
 * public Coordinate field through setCoordinate and read it when rebinding. inflate builds the
 * concrete subclass from the item layout through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate;

public abstract class CoordinateItemBinding extends ViewDataBinding
{
    public static final int placeholderId;
    /**
     * Read by the subclass's executeBindings. When it is null, the shown subclass writes null into
     * every view.
     */
    public Coordinate coordinate;
    public final BaseImageView image;
    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText;
    
    static {
        placeholderId = 0;
    }
    
    public CoordinateItemBinding(final View view, final AppCompatTextView nameText, final AppCompatTextView priceText, final Object o, final BaseImageView image) {
        // Zero local observable fields, so changes inside a Coordinate show only after
        // setCoordinate is called again.
        super(o, view, 0);
        this.image = image;
        this.nameText = nameText;
        this.priceText = priceText;
    }
    
    public abstract void setCoordinate(final Coordinate coordinate);

    /** Inflates item_grid_recommended_coordinate, the layout whose mapper case builds this binding. */
    public static CoordinateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_grid_recommended_coordinate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
