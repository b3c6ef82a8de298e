/*
 * Holds a container, an image and a name text for a curated category item, plus the contents
 * object that a concrete subclass binds through setContents. The static inflate returns the
 * binding built for that item layout with the default component, and the base tracks no observed
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valvilio.ecma.openapi.fashion.models.CuratedCategoriesResponseInfoDataContents;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public abstract class CuratedCategoryBaseBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final BaseImageView image;
    public final AppCompatTextView nameText;
    public CuratedCategoryBaseBinding(final Object o, final View view, final LinearLayout container, final BaseImageView image, final AppCompatTextView nameText) {
        super(o, view, 0);
        this.container=container;
        this.image=image;
        this.nameText=nameText;
    }
    public static final int DEFAULT_VALUE=0;
    /**
     * The subclass reads this in executeBindings to choose the displayed name. A null value is
     * allowed and results in a null text.
     */
    public CuratedCategoriesResponseInfoDataContents mContents;
    public abstract void setContents(final CuratedCategoriesResponseInfoDataContents mContents);

    /** Inflates item_category_logo, the layout whose mapper case builds this binding. */
    public static CuratedCategoryBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_category_logo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
