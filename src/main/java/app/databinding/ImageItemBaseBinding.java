/*
 * Holds a single image view for an item layout. The base tracks no observed fields, and
 * DEFAULT_VALUE is a public constant of zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public abstract class ImageItemBaseBinding extends ViewDataBinding {
    public final BaseImageView image;
    public ImageItemBaseBinding(final Object o, final View view, final BaseImageView image) {
        super(o, view, 0);
        this.image=image;
    }
    public static final int DEFAULT_VALUE=0;
}
