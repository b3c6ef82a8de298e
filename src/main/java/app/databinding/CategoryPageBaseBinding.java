/*
 * Exposes the views of a category page as public final fields: an app bar, a toolbar, a search
 * box, a tab strip, a scrolling row, a list, three text views and three included sub-bindings.
 * Several fields hold the same object under a second name, so either name reaches the same view.
 * The constructor passes three to the data binding base as the observed-field count, one slot for
 * each included binding. The concrete subclass uses those slots to mark itself dirty when an
 * include changes.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class CategoryPageBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final CommonErrorBinding commonErrorView;

  /** The same view under the name some screens read. */
  public final CommonErrorBinding includedA;
    public final CaptionRowBinding captionRow;

  /** The same view under the name some screens read. */
  public final CaptionRowBinding includedB;
    /**
     * Holds the included illustration binding. Unlike the other two includes, it has no second
     * field name.
     */
    public final LottieIllustrationBinding includedC;
    public final LinearLayout linearLayout;

  /** The same view under the name some screens read. */
  public final LinearLayout headerLayout;
    public final RelativeLayout relativeLayout;

  /** The same view under the name some screens read. */
  public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final HorizontalScrollView scrollView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView countText;
    /**
     * The parameter order differs from the other binding constructors: the root view comes first
     * and the binding component o comes after the tab layout. The three text views arrive as
     * title, subtitle and count, in that order, and the assignments below depend on it.
     */
    public CategoryPageBaseBinding(final View view, 
                                      final HorizontalScrollView scrollView, final LinearLayout linearLayout, final RelativeLayout relativeLayout, final SearchView searchView, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView2, final AppCompatTextView appCompatTextView3,
                                      final Toolbar toolbar, 
                                      final RecyclerView recyclerView, 
                                      final AppBarLayout appBarLayout,
                                      TabLayout tabLayout, final Object o, CommonErrorBinding commonErrorBinding, CaptionRowBinding captionRowBinding, LottieIllustrationBinding lottieIllustrationBinding) {
        super(o, view, 3);
        this.appBarLayout=appBarLayout;
        this.commonErrorView = commonErrorBinding;
    this.includedA = this.commonErrorView;
        this.captionRow = captionRowBinding;
    this.includedB = this.captionRow;
        this.linearLayout =linearLayout;
    this.headerLayout = this.linearLayout;
        this.includedC = lottieIllustrationBinding;
        this.relativeLayout=relativeLayout;
    this.rootLayout = this.relativeLayout;
        this.titleText=appCompatTextView;
        this.scrollView=scrollView;
        this.subtitleText=appCompatTextView2;
        this.recyclerView=recyclerView;
        this.countText=appCompatTextView3;
        this.tabLayout =tabLayout;
        this.searchView=searchView;
        this.toolbar=toolbar;

    }
}
