/*
 * Holds a button row of one button and two text views for subclasses that bind a concrete layout;
 * the 0 passed to the base constructor means no fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRowBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final AppCompatTextView rightText;
    public final AppCompatTextView leftText;

    public ButtonRowBinding(Object component, View view, MaterialButton primaryButton, AppCompatTextView rightText, AppCompatTextView leftText) {
        super(component, view, 0);
        this.primaryButton = primaryButton;
        this.rightText = rightText;
        this.leftText = leftText;
    }
}
