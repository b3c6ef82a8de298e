/*
 * Holds a text panel's container and two texts, plus aliases of those texts and two buttons looked
 * up under the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.R;

public abstract class TextPanelLayoutBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final LinearLayout container;

    /** The apply (title) and clear (subtitle) texts under the names the filter screens read, and the back and close buttons. */
    public final AppCompatTextView title, applyButton, clearButton;
    public final View backButton, closeButton;

    public TextPanelLayoutBinding(View _root, LinearLayout container,
                                  AppCompatTextView titleText, AppCompatTextView subtitleText,
                                  Object _bindingComponent) {
        // Reserves 0 observed fields in the base class.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        // title and applyButton both refer to the titleText view, so a change made through any of
        // these names shows on that one view.
        this.title = titleText;
        this.applyButton = titleText;
        this.clearButton = subtitleText;
        // findViewById returns null when no view with that id sits under _root, so both buttons
        // can be null and callers must check before using them.
        this.backButton = _root.findViewById(R.id.back_button);
        this.closeButton = _root.findViewById(R.id.close_button);
    }
}
