package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

/**
 * View binding of activity_main's image container (the Evneren bottom banner): the LinearLayout image_container (layout) and the
 * BaseImageView container_image (image) inside it. The app's mapper builds it by hand from slot 2.
 */
public final class ImageContainerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout layout;

    public final BaseImageView image;

    public ImageContainerBinding(LinearLayout rootView, LinearLayout imageContainer, BaseImageView containerImage) {
        this.rootView = rootView;
        this.layout = imageContainer;
        this.image = containerImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
