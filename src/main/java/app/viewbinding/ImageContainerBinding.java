package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

/**
 * View binding of activity_main's image container: the LinearLayout image_container and the
 * BaseImageView container_image inside it. The app's mapper builds it by hand from slot 2.
 */
public final class ImageContainerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout imageContainer;

    public final BaseImageView containerImage;

    public ImageContainerBinding(LinearLayout rootView, LinearLayout imageContainer, BaseImageView containerImage) {
        this.rootView = rootView;
        this.imageContainer = imageContainer;
        this.containerImage = containerImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
