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

/**
 * Go by type, not name. toolbar holds an android.widget.SearchView, searchBox the Toolbar,
 * tabScroll the RecyclerView, recyclerView a LinearLayout, titleText the TabLayout and countText a
 * CaptionRowBinding.
 */
public abstract class ShopSearchBarBinding extends ViewDataBinding
{
    public final AppBarLayout appBar;
    public final CommonErrorBinding commonErrorView;
    public final CaptionRowBinding emptyResultView;
    public final HorizontalScrollView horizontalScrollView;
    public final LinearLayout linearLayout;
    public final LottieIllustrationBinding lottieAnimationView;
    public final RelativeLayout relativeLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView tabContainer;
    public final RecyclerView tabScroll;
    public final AppCompatTextView tabs;
    public final TabLayout titleText;
    public final SearchView searchView;
    public final Toolbar toolbar;
    
    /**
     * subtitleText, tabContainer and tabs are adjacent text views of one type, so swapping them
     * still compiles. Passes 3 to the superclass.
     */
    public ShopSearchBarBinding(final View view, final HorizontalScrollView listView, final LinearLayout recyclerView, final RelativeLayout searchView, final SearchView toolbar, final AppCompatTextView subtitleText, final AppCompatTextView tabContainer, final AppCompatTextView tabs, final Toolbar searchBox, final RecyclerView tabScroll, final AppBarLayout appBar, final TabLayout titleText, final Object o, final CommonErrorBinding container, final CaptionRowBinding countText, final LottieIllustrationBinding searchContainer) {
        super(o, view, 3);
        this.appBar = appBar;
        this.commonErrorView = container;
        this.emptyResultView = countText;
        this.horizontalScrollView = listView;
        this.linearLayout = recyclerView;
        this.lottieAnimationView = searchContainer;
        this.relativeLayout = searchView;
        this.subtitleText = subtitleText;
        this.tabContainer = tabContainer;
        this.tabScroll = tabScroll;
        this.tabs = tabs;
        this.titleText = titleText;
        this.searchView = toolbar;
        this.toolbar = searchBox;
    }
}
