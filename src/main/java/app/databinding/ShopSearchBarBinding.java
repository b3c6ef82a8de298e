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
 * FilterBarBinding.
 */
public abstract class ShopSearchBarBinding extends ViewDataBinding
{
    public final AppBarLayout appBar;
    public final HeaderLayoutBinding container;
    public final FilterBarBinding countText;
    public final HorizontalScrollView listView;
    public final LinearLayout recyclerView;
    public final SortBarBinding searchContainer;
    public final RelativeLayout searchView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView tabContainer;
    public final RecyclerView tabScroll;
    public final AppCompatTextView tabs;
    public final TabLayout titleText;
    public final SearchView toolbar;
    public final Toolbar searchBox;
    
    /**
     * subtitleText, tabContainer and tabs are adjacent text views of one type, so swapping them
     * still compiles. Passes 3 to the superclass.
     */
    public ShopSearchBarBinding(final View view, final HorizontalScrollView listView, final LinearLayout recyclerView, final RelativeLayout searchView, final SearchView toolbar, final AppCompatTextView subtitleText, final AppCompatTextView tabContainer, final AppCompatTextView tabs, final Toolbar searchBox, final RecyclerView tabScroll, final AppBarLayout appBar, final TabLayout titleText, final Object o, final HeaderLayoutBinding container, final FilterBarBinding countText, final SortBarBinding searchContainer) {
        super(o, view, 3);
        this.appBar = appBar;
        this.container = container;
        this.countText = countText;
        this.listView = listView;
        this.recyclerView = recyclerView;
        this.searchContainer = searchContainer;
        this.searchView = searchView;
        this.subtitleText = subtitleText;
        this.tabContainer = tabContainer;
        this.tabScroll = tabScroll;
        this.tabs = tabs;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.searchBox = searchBox;
    }
}
