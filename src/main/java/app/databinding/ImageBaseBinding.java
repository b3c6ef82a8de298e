package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public abstract class ImageBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final BaseImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }
    
    /**
     * Arguments go bindingComponent first, then root, then the single image view stored as
     * imageView.
     */
    public ImageBaseBinding(Object bindingComponent, View root_, BaseImageView imageView) {
        super(bindingComponent, root_, 0);

        this.imageView = imageView;
    }
}
