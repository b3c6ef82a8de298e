/*
 * Holds the views of a screen made of a linear layout, a refresh layout, a RecyclerView, three
 * frame layouts, a toolbar and one included binding. Three of these are stored under two field
 * names each. The constructor assigns each second name from the first, so both names always refer
 * to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout;

public abstract class MainContentBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;

  /** The same view under the name some screens read. */
  public final LinearLayout container;
    public final LottieRefreshLayout lottieRefreshLayout;

  /** The same view under the name some screens read. */
  public final LottieRefreshLayout refreshLayout;
    public final FrameLayout frameTop;
    public final FrameLayout frameMiddle;
    public final FrameLayout frameBottom;
    public final RecyclerView recyclerView;

    public final Toolbar toolbar;
    public final LottieIllustrationBinding lottieAnimationView;

  /** The same view under the name some screens read. */
  public final LottieIllustrationBinding includedBar;

    public MainContentBinding(Object component, View view, LinearLayout container, LottieIllustrationBinding includedBar, LottieRefreshLayout refreshLayout, RecyclerView recyclerView, FrameLayout frameTop, FrameLayout frameMiddle, FrameLayout frameBottom, Toolbar toolbar) {
        // The 1 tells the base class to reserve one observed-field slot, unlike the sibling
        // holders that pass 0.
        super(component, view, 1);
        this.linearLayout = container;
    // Each alias must be assigned after its primary field because it reads that field; a final
    // field cannot be read before it is set.
    this.container = this.linearLayout;
        this.lottieAnimationView = includedBar;
    this.includedBar = this.lottieAnimationView;
        this.lottieRefreshLayout = refreshLayout;
    this.refreshLayout = this.lottieRefreshLayout;
        this.recyclerView = recyclerView;
        this.frameTop = frameTop;
        this.frameMiddle = frameMiddle;
        this.frameBottom = frameBottom;
        this.toolbar = toolbar;
    }
}
