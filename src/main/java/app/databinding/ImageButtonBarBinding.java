package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base of the error bar binding: an image, a button and the row that holds them.
 */
public abstract class ImageButtonBarBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final MaterialButton label;
    public final LinearLayoutCompat row;

    protected ImageButtonBarBinding(Object bindingComponent, View root, AppCompatImageView icon,
            MaterialButton label, LinearLayoutCompat row) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.label = label;
        this.row = row;
    }
}
