/*
 * Holds one image view and two material buttons as public final fields, so callers reach them
 * without lookups. The constructor passes zero to the data binding base, so no observed fields are
 * tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBaseBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public ButtonBarBaseBinding(final Object o, final View view, final AppCompatImageView imageView, final MaterialButton firstButton, final MaterialButton secondButton) {
        super(o, view, 0);
        this.imageView=imageView;
        this.firstButton=firstButton;
        this.secondButton=secondButton;
    }
}
