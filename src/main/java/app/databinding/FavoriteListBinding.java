/*
 * Abstract binding for a favorites screen that exposes its views as public final fields: an app
 * bar, a scroll view, a chip bar, a RecyclerView, a refresh layout and three nested bindings for
 * an error view, a no-item view and a Lottie illustration. FavoriteListBindingImpl fills these
 * from its mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.valvilio.fashionAndroid.widget.chip.HorizontalChipBar;
import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout;

public abstract class FavoriteListBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final CommonErrorBinding commonErrorView;

  public final ConstraintBase favoriteNoItemView;

  public final RecyclerView recyclerView;

  public final HorizontalChipBar chipBar;

  public final HorizontalScrollView scrollView;

  public final LottieIllustrationBinding lottieIllustrationView;

  public final LottieRefreshLayout refreshLayout;

  public FavoriteListBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, CommonErrorBinding commonErrorView,
      ConstraintBase favoriteNoItemView, RecyclerView recyclerView, HorizontalChipBar chipBar,
      HorizontalScrollView scrollView, LottieIllustrationBinding lottieIllustrationView,
      LottieRefreshLayout refreshLayout) {
    // 3 is the count of observed local fields, one per nested binding, matching the three ids
    // FavoriteListBindingImpl handles in onFieldChange.
    super(_bindingComponent, _root, 3);
    this.appBarLayout = appBarLayout;
    this.commonErrorView = commonErrorView;
    this.favoriteNoItemView = favoriteNoItemView;
    this.recyclerView = recyclerView;
    this.chipBar = chipBar;
    this.scrollView = scrollView;
    this.lottieIllustrationView = lottieIllustrationView;
    this.refreshLayout = refreshLayout;
  }
}
