/*
 * Holds direct references to the views of a searchable shop list screen, including three nested
 * bindings for the error, empty-result and illustration states. Four views are also published
 * under a second field name that points to the same object, so screens reading either name get the
 * same instance. It binds no data itself and passes three observed local fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

import jp.co.valvilio.fashionAndroid.widget.chip.HorizontalChipBar;
import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout;

public abstract class ShopListBinding2 extends ViewDataBinding
{
    public final AppBarLayout appBarLayout;

  /** The same view under the name some screens read. */
  public final AppBarLayout appBar;
    public final HorizontalChipBar chipBar;
    public final CoordinatorLayout coordinatorLayout;
    public final CaptionRowBinding emptyResultView;
    public final LottieRefreshLayout lottieRefreshLayout;

  /** The same view under the name some screens read. */
  public final LottieRefreshLayout refreshLayout;
    public final RecyclerView searchRecyclerView;

  /** The same view under the name some screens read. */
  public final RecyclerView recyclerView;
    public final CommonErrorBinding commonErrorView;

  /** The same view under the name some screens read. */
  public final CommonErrorBinding headerLayout;
    public final SearchView searchView;
    public final LottieIllustrationBinding lottieAnimationView;
    public final SwitchMaterial favoriteSwitch;
    public final HorizontalScrollView horizontalScrollView;
    public final Toolbar toolbar;
    
    public ShopListBinding2(final Object o, final View view, final AppBarLayout appBarLayout, final CommonErrorBinding commonErrorView, final CoordinatorLayout coordinatorLayout, final CaptionRowBinding emptyResultView, final HorizontalChipBar chipBar, final HorizontalScrollView horizontalScrollView, final LottieIllustrationBinding lottieAnimationView, final LottieRefreshLayout lottieRefreshLayout, final RecyclerView searchRecyclerView, final SearchView searchView, final SwitchMaterial favoriteSwitch, final Toolbar toolbar) {
        // Three local field slots are reserved for the library to observe.
        super(o, view, 3);
        this.appBarLayout = appBarLayout;
    // Each alias is assigned after its source field. Reading the source before it is set would
    // copy null into a final field that can never be reassigned.
    this.appBar = this.appBarLayout;
        this.commonErrorView = commonErrorView;
    this.headerLayout = this.commonErrorView;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyResultView = emptyResultView;
        this.chipBar = chipBar;
        this.horizontalScrollView = horizontalScrollView;
        this.lottieAnimationView = lottieAnimationView;
        this.lottieRefreshLayout = lottieRefreshLayout;
    this.refreshLayout = this.lottieRefreshLayout;
        this.searchRecyclerView = searchRecyclerView;
    this.recyclerView = this.searchRecyclerView;
        this.searchView = searchView;
        this.favoriteSwitch = favoriteSwitch;
        this.toolbar = toolbar;
    }
}
