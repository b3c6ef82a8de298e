/*
 * Base binding for a header row with an image and a title text. It exposes a public
 * ItemDetail.ItemHeader field that a subclass fills through setItemHeader and reads on rebind.
 * inflate builds the concrete subclass from the header layout with the default binding component.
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
import jp.co.valvilio.fashionAndroid.models.datas.ItemDetail;

public abstract class ItemHeaderBinding extends ViewDataBinding
{
    public static final int placeholderId;
    public ItemDetail.ItemHeader header;
    public final BaseImageView image;
    public final AppCompatTextView titleText;
    
    static {
        placeholderId = 0;
    }
    
    public ItemHeaderBinding(final Object o, final View view, final BaseImageView image, final AppCompatTextView titleText) {
        // Zero local fields are passed, so changes made inside the header object are not observed.
        super(o, view, 0);
        this.image = image;
        this.titleText = titleText;
    }
    
    public abstract void setItemHeader(final ItemDetail.ItemHeader header);

    /** Inflates item_header_favorite_item, the layout whose mapper case builds this binding. */
    public static ItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_header_favorite_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
