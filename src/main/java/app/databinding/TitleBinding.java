package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing only the title text, which is fixed at construction.
 */
public abstract class TitleBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final AppCompatTextView titleText;
    
    public TitleBinding(Object o, View view, AppCompatTextView appCompatTextView) {
        super(o, view, 0);
        this.titleText = appCompatTextView;
    }
}
