/*
 * Base binding for the item_lux_des_valnevio layout, holding two BaseImageView fields and a name
 * text view plus three nullable variables: an info model, a label and a subtitle. Subclasses
 * supply the three abstract setters, and inflate builds the concrete binding through the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public abstract class ValnevioDescriptionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @Nullable
    public FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio valnevioInfo;
    
    @Nullable
    public String label;
    
    @Nullable
    public String subtitle;
    
    @NonNull
    public final BaseImageView ivValnevioIcon;
    
    @NonNull
    public final BaseImageView ivNinniku;
    
    @NonNull
    public final AppCompatTextView tvName;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public ValnevioDescriptionBinding(Object bindingComponent, View root_, BaseImageView ivValnevioIcon
        , BaseImageView ivNinniku
        , AppCompatTextView tvName) {
        // The 0 means no observable fields are tracked for these views.
        super(bindingComponent, root_, 0);

        this.ivValnevioIcon = ivValnevioIcon;
        this.ivNinniku = ivNinniku;
        this.tvName = tvName;
    }

    /**
     * Declared in the order label, info, subtitle; each takes a nullable value matching its field.
     */
    public abstract void setLabel(@Nullable String Label);

    public abstract void setValnevioInfo(@Nullable FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio ValnevioInfo);

    public abstract void setSubtitle(@Nullable String Subtitle);

    /** Inflates item_lux_des_valnevio, the layout whose mapper case builds this binding. */
    public static ValnevioDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_lux_des_valnevio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
