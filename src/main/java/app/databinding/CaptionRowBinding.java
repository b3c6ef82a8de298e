/*
 * Holds the caption text view and its enclosing constraint row; the row arrives as captionRow and
 * is stored as layout, and the base gets zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CaptionRowBinding extends ViewDataBinding {

    public final AppCompatTextView captionText;
    public final ConstraintLayout layout;

    public CaptionRowBinding(View _root, AppCompatTextView captionText, ConstraintLayout captionRow, Object _internalVal) {
        super(_internalVal, _root, 0);
        this.captionText = captionText;
        this.layout = captionRow;
    }
}
