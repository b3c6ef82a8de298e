/*
 * Abstract binding base for a linear layout with two text views and no tracked observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

   public final LinearLayout container;
   public final AppCompatTextView firstText;
   public final AppCompatTextView actionText;

  /** The same view under the name some screens read. */
  public final AppCompatTextView secondText;


   public TwoTextBinding(View view, LinearLayout container, AppCompatTextView firstText, AppCompatTextView secondText, Object component) {
      super(component, view, 0);
      this.container = container;
      this.firstText = firstText;
      // The secondText argument is stored as actionText and then copied into secondText, so both
      // fields hold one view and actionText must be set first.
      this.actionText = secondText;
    this.secondText = this.actionText;
   }
}
