/*
 * Holds a Lottie animation view and its enclosing LinearLayout for an illustration layout; the
 * layout is stored under two names, and the base gets zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieIllustrationBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final LinearLayout layout;

  /** The same view under the name some screens read. */
  public final LinearLayout container;

    public LottieIllustrationBinding(Object _bindingComponent, View _root, LottieAnimationView animationView, LinearLayout layout) {
        // Zero observed local fields.
        super(_bindingComponent, _root, 0);
        this.animationView = animationView;
        this.layout = layout;
    this.container = this.layout;
    }
}
