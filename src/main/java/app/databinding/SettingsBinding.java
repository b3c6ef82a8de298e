/*
 * Holds the views of a form built from switches, spinners and buttons under a toolbar with a title
 * label, plus one image view. The class only stores these views for a subclass that binds a
 * concrete layout. Through the 0 passed to the base constructor, it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingsBinding extends ViewDataBinding {
    public final AppCompatButton buttonA;
    public final AppCompatButton buttonB;
    public final AppCompatSpinner spinnerA;
    public final AppCompatSpinner spinnerB;
    public final Toolbar toolbar;
    public final AppCompatTextView titleLabel;
    public final SwitchMaterial switchA;
    public final SwitchMaterial switchB;
    public final SwitchMaterial switchC;
    public final SwitchMaterial switchD;
    public final SwitchMaterial switchE;
    public final ImageView imageView;

    /**
     * Parameters follow neither the field declaration order nor alphabetical order: a spinner, a
     * switch, another spinner, then the image. A subclass must pass views in exactly this order.
     */
    public SettingsBinding(Object component, View view, AppCompatSpinner spinnerA, SwitchMaterial switchA, AppCompatSpinner spinnerB, ImageView imageView, SwitchMaterial switchB, SwitchMaterial switchC, AppCompatButton buttonA, AppCompatButton buttonB, SwitchMaterial switchD, SwitchMaterial switchE, Toolbar toolbar, AppCompatTextView titleLabel) {
        super(component, view, 0);
        this.spinnerA = spinnerA;
        this.switchA = switchA;
        this.spinnerB = spinnerB;
        this.imageView = imageView;
        this.switchB = switchB;
        this.switchC = switchC;
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.switchD = switchD;
        this.switchE = switchE;
        this.toolbar = toolbar;
        this.titleLabel = titleLabel;
    }
}
