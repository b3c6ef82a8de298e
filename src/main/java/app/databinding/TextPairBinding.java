/*
 * Abstract binding with a LinearLayout container, a title, and a second text view that can be
 * reached under two field names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatTextView homeItemMoreSubtitle;

  /** The same view under the name some screens read. */
  public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    public TextPairBinding(View view, LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, Object object) {
        super(object, view, 0);
        this.container = linearLayout;
        // The first text view argument becomes title and the second becomes homeItemMoreSubtitle,
        // which subtitle then copies.
        this.title = appCompatTextView;
        this.homeItemMoreSubtitle = appCompatTextView2;
    this.subtitle = this.homeItemMoreSubtitle;
    }
}
