/*
 * Gives the gender select view's binding its six views as final fields, set once by the subclass
 * constructor. Screens reach the close button, the three choices and the background image through
 * it, including fragment_home's binding, which holds this binding as genderSelectView.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

/**
 * Base of gender_select_view's binding (the mapper's GenderSelectViewBinding): a close button,
 * three choice buttons and a background image in a ConstraintLayout. No variables.
 */
public abstract class ButtonBaseBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final AppCompatButton thirdButton;

    public final BaseImageView backgroundImage;

    public final ConstraintLayout rootView;

    protected ButtonBaseBinding(Object bindingComponent, View root, AppCompatImageButton closeButton,
            AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton,
            BaseImageView backgroundImage, ConstraintLayout rootView) {
        // Zero local fields means this base registers nothing to observe. The views are plain
        // references assigned once here.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.backgroundImage = backgroundImage;
        this.rootView = rootView;
    }
}
