/*
 * Gives the member point view's binding its container and its two image-and-text groups as final
 * fields. Each field is assigned once in the constructor from the views the subclass supplies, and
 * callers fill in the points and the rank through them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the member point binding: the container, and an image with texts for the points and
 * for the rank.
 */
public abstract class ImageBindingBase extends ViewDataBinding {
    public final LinearLayout memberPointContainer;
    public final AppCompatImageView firstImage;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatImageView secondImage;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;

    protected ImageBindingBase(Object component, View root, LinearLayout memberPointContainer,
            AppCompatImageView firstImage, AppCompatTextView firstText, AppCompatTextView secondText,
            AppCompatImageView secondImage, AppCompatTextView thirdText, AppCompatTextView fourthText) {
        // Zero local fields: this base watches no observable values and only keeps the references
        // it receives.
        super(component, root, 0);
        this.memberPointContainer = memberPointContainer;
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondImage = secondImage;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
