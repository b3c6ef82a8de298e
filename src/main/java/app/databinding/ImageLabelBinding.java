/*
 * Holds an icon and a label for an image-with-label layout, with the binding component passed as
 * the last constructor argument and zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final AppCompatTextView label;

    public ImageLabelBinding(View _root, AppCompatImageView icon, AppCompatTextView label, Object _internalVal) {
        super(_internalVal, _root, 0);
        this.icon = icon;
        this.label = label;
    }
}
