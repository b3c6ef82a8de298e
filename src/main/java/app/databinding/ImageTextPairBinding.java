/*
 * Holds two image views and two text views for a subclass, and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextPairBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconLeft;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView iconRight;

    /**
     * Here the view comes first and the component last, the reverse of the base constructor it
     * calls.
     */
    public ImageTextPairBinding(View view, AppCompatImageView iconLeft, AppCompatImageView iconRight, AppCompatTextView titleText, AppCompatTextView subtitleText, Object component) {
        super(component, view, 0);
        this.titleText = titleText;
        this.iconLeft = iconLeft;
        this.subtitleText = subtitleText;
        this.iconRight = iconRight;
    }
}
