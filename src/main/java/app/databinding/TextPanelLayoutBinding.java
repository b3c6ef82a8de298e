package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPanelLayoutBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final LinearLayout container;

    /**
     * Takes the container before the texts and the binding component last, unlike the other bases,
     * which take the component first.
     */
    public TextPanelLayoutBinding(View _root, LinearLayout container,
                                  AppCompatTextView titleText, AppCompatTextView subtitleText,
                                  Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
    }
}
