/*
 * Declares the list screen binding: a recycler view, a refresh layout and three included
 * sub-bindings for the error, illustration and progress rows. It also holds a CoordinateViewModel
 * variable that the subclass's setItem applies. Three fields are second names for the same objects
 * as their partners, so either name reaches the same view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout;
import coordinate.CoordinateViewModel;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final CommonErrorBinding commonErrorView;

  /** The same view under the name some screens read. */
  public final CommonErrorBinding commonError;
    public final RecyclerView recyclerView;
    public final LottieRefreshLayout lottieRefreshLayout;

  /** The same view under the name some screens read. */
  public final LottieRefreshLayout refreshLayout;
    public final LottieIllustrationBinding lottieAnimationView;

  /** The same view under the name some screens read. */
  public final LottieIllustrationBinding errorState;
    public final CaptionRowBinding progressIndicator;

    public CoordinateViewModel item;

    public ListBaseBinding(Object bindingComponent, View body, CommonErrorBinding commonError, RecyclerView recyclerView, CaptionRowBinding progressIndicator, LottieIllustrationBinding errorState, LottieRefreshLayout refreshLayout) {
        // Reserves four local field slots for observable fields that a subclass registers.
        super(bindingComponent, body, 4);

        this.commonErrorView = commonError;
    // Copies the reference, and both fields are final, so the two names always hold the same
    // binding.
    this.commonError = this.commonErrorView;

        this.recyclerView = recyclerView;

        this.progressIndicator = progressIndicator;

        this.lottieAnimationView = errorState;
    this.errorState = this.lottieAnimationView;

        this.lottieRefreshLayout = refreshLayout;
    this.refreshLayout = this.lottieRefreshLayout;
    }

    public abstract void setItem(CoordinateViewModel item);
}
