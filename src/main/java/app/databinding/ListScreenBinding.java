/*
 * Abstract binding for a list screen with an error view, an empty-result view, a RecyclerView, a
 * Lottie illustration and a refresh layout. Two of these are exposed under two field names each,
 * and both names point at one object, so either name reads the same view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout;

public abstract class ListScreenBinding extends ViewDataBinding {
  public final CommonErrorBinding commonErrorView;

  public final BaseViewBinding emptyResultView;

  /** The same view under the name some screens read. */
  public final BaseViewBinding listHeader;

  public final RecyclerView recyclerView;

  public final LottieIllustrationBinding lottieAnimationView;

  public final LottieRefreshLayout lottieRefreshLayout;

  /** The same view under the name some screens read. */
  public final LottieRefreshLayout refreshLayout;

  public ListScreenBinding(Object _bindingComponent, View _root,
      CommonErrorBinding commonErrorView, BaseViewBinding listHeader, RecyclerView recyclerView,
      LottieIllustrationBinding lottieIllustrationView, LottieRefreshLayout refreshLayout) {
    // 4 is the count of observed local fields passed to ViewDataBinding.
    super(_bindingComponent, _root, 4);
    this.commonErrorView = commonErrorView;
    // The listHeader parameter fills emptyResultView; the listHeader field then copies that same
    // reference.
    this.emptyResultView = listHeader;
    this.listHeader = this.emptyResultView;
    this.recyclerView = recyclerView;
    this.lottieAnimationView = lottieIllustrationView;
    this.lottieRefreshLayout = refreshLayout;
    this.refreshLayout = this.lottieRefreshLayout;
  }
}
