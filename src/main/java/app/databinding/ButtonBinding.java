/*
 * Abstract data-binding holder that exposes the one MaterialButton in its layout and declares no
 * observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBinding {
    public final MaterialButton button;

    public ButtonBinding(Object object, View view, MaterialButton button) {
        super(object, view, 0);
        this.button = button;
    }
}
