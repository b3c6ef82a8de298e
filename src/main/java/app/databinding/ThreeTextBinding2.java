/*
 * Abstract binding with a title, a subtitle and an image view, with the image stored under two
 * field names.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding2 extends ViewDataBinding {
    public final AppCompatImageView myPageItemNext;

  /** The same view under the name some screens read. */
  public final AppCompatImageView icon;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    /**
     * Arguments arrive as title text, then image, then subtitle text, matching the fields set
     * below; no observable local fields are declared.
     */
    public ThreeTextBinding2(Object object, View view, AppCompatTextView tvHeadTitle, AppCompatImageView bookmarkListSeparator, AppCompatTextView tvTail) {
        super(object, view, 0x0);
        this.title = tvHeadTitle;
        this.myPageItemNext = bookmarkListSeparator;
    this.icon = this.myPageItemNext;
        this.subtitle = tvTail;
    }
}
