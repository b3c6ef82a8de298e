/*
 * Holds direct references to a title text, a RelativeLayout container, a subtitle text and an icon
 * image. It has no observed fields and no data variable; subclasses supply the rebinding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinateSummaryBinding extends ViewDataBinding
{
    public final AppCompatTextView titleText;
    public final RelativeLayout container;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView iconView;
    
    public CoordinateSummaryBinding(final Object o, final View view, final AppCompatTextView titleText, final RelativeLayout container, final AppCompatTextView subtitleText, final AppCompatImageView iconView) {
        // The zero passed here means the library observes no local fields for this binding.
        super(o, view, 0);
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
    }
}
