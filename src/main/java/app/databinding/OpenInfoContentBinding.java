/*
 * Base for the binding of one open-info item. It holds a title text view and an image, and
 * declares setContent so a subclass can keep the content model in mContent and push it into those
 * views. inflate creates the binding from the item_new_open layout through the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4NewOpenInfoDataContents;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public abstract class OpenInfoContentBinding extends ViewDataBinding {
    public static final int layoutId;
    public final BaseImageView image;
    /**
     * Left null until a subclass's setContent assigns it.
     */
    public FashionhomeScreenV4NewOpenInfoDataContents mContent;
    public final AppCompatTextView titleText;

    public OpenInfoContentBinding(Object component, View view, AppCompatTextView titleText, BaseImageView image) {
        // The 0 means this binding observes no fields.
        super(component, view, 0);
        this.titleText = titleText;
        this.image = image;
    }

    public abstract void setContent(FashionhomeScreenV4NewOpenInfoDataContents content);

    static {
        layoutId = 0;
    }

    /** Inflates item_new_open, the layout whose mapper case builds this binding. */
    public static OpenInfoContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_new_open, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
