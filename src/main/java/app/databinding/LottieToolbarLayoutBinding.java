/*
 * Holds the views of a toolbar screen as public final fields for its subclass and callers: four
 * label and switch pairs, a toolbar and an included illustration binding. The constructor assigns
 * each argument to its field and reserves one observed field slot in the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LottieToolbarLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;

  /** The same view under the name some screens read. */
  public final ConstraintLayout rootLayout;

    /**
     * The included layout's own binding, not a view; its invalidation and rebinds run through the
     * subclass.
     */
    public final LottieIllustrationBinding lottieAnimationView;

    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    public final AppCompatTextView thirdLabel;

    public final AppCompatTextView fourthLabel;

    public final Switch firstSwitch;

    public final Switch secondSwitch;

    public final Switch thirdSwitch;

    public final Switch fourthSwitch;

    public final Toolbar toolbar;

    public LottieToolbarLayoutBinding(Object _bindingComponent, View _root,
                                      ConstraintLayout rootLayout,
                                      LottieIllustrationBinding lottieBinding, AppCompatTextView firstLabel,
                                      AppCompatTextView secondLabel, AppCompatTextView thirdLabel,
                                      AppCompatTextView fourthLabel, Switch firstSwitch, Switch secondSwitch,
                                      Switch thirdSwitch, Switch fourthSwitch, Toolbar toolbar) {
        // Count 1 reserves one observed field slot, which LottieToolbarBinding.onFieldChange
        // handles as id 0 for the child binding.
        super(_bindingComponent, _root, 1);
        // The argument named rootLayout is stored in constraintLayout.
        this.constraintLayout = rootLayout;
    // rootLayout is copied from constraintLayout, so this line must stay after the one above or it
    // would copy null.
    this.rootLayout = this.constraintLayout;
        this.lottieAnimationView = lottieBinding;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.fourthSwitch = fourthSwitch;
        this.toolbar = toolbar;
    }
}
