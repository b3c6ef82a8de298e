/*
 * Keeps the views of the empty favourite-items state as final fields. The binding subclass hands
 * them in once, so screens can set the image and the three texts directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the "no favourite items" binding: a scroll view holding a layout with an image and
 * three texts.
 */
public abstract class ConstraintBase extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final AppCompatTextView firstText;
    public final NestedScrollView scrollView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    protected ConstraintBase(Object component, View root, ConstraintLayout layout, AppCompatTextView firstText,
            NestedScrollView scrollView, AppCompatImageView imageView, AppCompatTextView secondText,
            AppCompatTextView thirdText) {
        // Passes zero local fields, so nothing here is observed. The scroll view and the layout
        // are stored as separate fields, one for each view passed in.
        super(component, root, 0);
        this.layout = layout;
        this.firstText = firstText;
        this.scrollView = scrollView;
        this.imageView = imageView;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
