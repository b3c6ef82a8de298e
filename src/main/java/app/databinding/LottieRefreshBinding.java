/*
 * Declares a screen's toolbar, LottieRefreshLayout, RecyclerView, linear layout and two included
 * bindings, along with the TorviLixViewModel the subclass receives through setViewModel. Two
 * fields are second names for views it already holds: container for linearLayout and refreshLayout
 * for lottieRefreshLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout;
import app.torvilix.TorviLixViewModel;

public abstract class LottieRefreshBinding extends ViewDataBinding {
  public final CommonErrorBinding includedLayout;

  public final LinearLayout linearLayout;

  /** The same view under the name some screens read. */
  public final LinearLayout container;

  public final LottieIllustrationBinding header;

  public final LottieRefreshLayout lottieRefreshLayout;

  /** The same view under the name some screens read. */
  public final LottieRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  /**
   * Toolbar view
   */
  public final Toolbar toolbar;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as is.
   */
  public TorviLixViewModel mViewModel;

  public TorviLixViewModel getViewModel() {
    return mViewModel;
  }

  public LottieRefreshBinding(Object _bindingComponent, View _root,
      CommonErrorBinding includedLayout, LinearLayout linearLayout, LottieIllustrationBinding header,
      LottieRefreshLayout lottieRefreshLayout, RecyclerView recyclerView, Toolbar toolbar) {
    // Reserves three local field slots for values the subclass observes.
    super(_bindingComponent, _root, 3);
    this.includedLayout = includedLayout;
    this.linearLayout = linearLayout;
    // Assigned after linearLayout, so the alias holds the same object rather than null; the same
    // order holds for refreshLayout below.
    this.container = this.linearLayout;
    this.header = header;
    this.lottieRefreshLayout = lottieRefreshLayout;
    this.refreshLayout = this.lottieRefreshLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(TorviLixViewModel viewModel);
}
