/*
 * Holds direct references to the views of a shop search screen with tabs, a search view, a list
 * and three nested bindings for the error, empty-result and illustration states. subtitleText is
 * published twice, under its own name and as searchShopCurrentIndex. The class binds no data and
 * reserves three observed local fields.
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
    /** The floating index label of the favourite-shop list (the same view as subtitleText). */
    public final AppCompatTextView searchShopCurrentIndex;
    public final AppCompatTextView titleText;
    public final RecyclerView listView;
    public final AppCompatTextView countText;
    public final TabLayout tabs;
    /**
     * This is the framework android.widget.SearchView, not the AppCompat one.
     */
    public final SearchView searchView;
    public final Toolbar toolbar;
    
    public ShopSearchBarBinding(final View view, final HorizontalScrollView listView, final LinearLayout recyclerView, final RelativeLayout searchView, final SearchView toolbar, final AppCompatTextView subtitleText, final AppCompatTextView tabContainer, final AppCompatTextView tabs, final Toolbar searchBox, final RecyclerView tabScroll, final AppBarLayout appBar, final TabLayout titleText, final Object o, final CommonErrorBinding container, final CaptionRowBinding countText, final LottieIllustrationBinding searchContainer) {
        // Three local field slots are passed for the library to observe.
        super(o, view, 3);
        this.appBar = appBar;
        this.commonErrorView = container;
        this.emptyResultView = countText;
        this.horizontalScrollView = listView;
        this.linearLayout = recyclerView;
        this.lottieAnimationView = searchContainer;
        this.relativeLayout = searchView;
        this.subtitleText = subtitleText;
        // Both fields hold one view, so a change made through either name shows in the other.
        this.searchShopCurrentIndex = subtitleText;
        // titleText is filled from the parameter named tabContainer, countText from the one named
        // tabs, and tabs from the one named titleText.
        this.titleText = tabContainer;
        this.listView = tabScroll;
        this.countText = tabs;
        this.tabs = titleText;
        this.searchView = toolbar;
        this.toolbar = searchBox;
    }
}
