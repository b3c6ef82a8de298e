/*
 * Exposes the views of a search page as public final fields: a toolbar, a search box and a tab
 * strip, a top area with title and subtitle texts, a filter area, a clear text, a history area
 * with its list and title, a result area with its list and count, and a suggestion list. Zero
 * observed fields go to the binding base.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class SearchPageBaseBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final LinearLayout topLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView clearText;
    public final LinearLayout filterLayout;
    public final LinearLayout historyLayout;
    public final RecyclerView historyList;
    public final AppCompatTextView historyTitle;
    public final LinearLayout resultLayout;
    public final RecyclerView resultList;
    public final AppCompatTextView resultCount;
    public final RecyclerView suggestionList;
    public final SearchView searchView;
    public final Toolbar toolbar;
    /**
     * The generic parameters map in order as follows: linearLayout to topLayout, the first two
     * texts to titleText and subtitleText, linearLayout2 to filterLayout, and the third text to
     * clearText. linearLayout3 and recyclerView go to historyLayout and historyList, and the
     * fourth text to historyTitle. linearLayout4, recyclerView2 and the fifth text go to
     * resultLayout, resultList and resultCount, and recyclerView3 to suggestionList.
     */
    public SearchPageBaseBinding(final Object o, final View view, final TabLayout tabLayout, final LinearLayout linearLayout, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView2, final LinearLayout linearLayout2, final AppCompatTextView appCompatTextView3, final LinearLayout linearLayout3, final RecyclerView recyclerView, final AppCompatTextView appCompatTextView4, final LinearLayout linearLayout4, final RecyclerView recyclerView2, final AppCompatTextView appCompatTextView5, final RecyclerView recyclerView3, final SearchView searchView, final Toolbar toolbar) {
        super(o, view, 0);
        this.filterLayout=linearLayout2;
        this.historyLayout=linearLayout3;
        this.historyList=recyclerView;
        this.resultLayout=linearLayout4;
        this.resultList=recyclerView2;
        this.suggestionList=recyclerView3;
        this.searchView=searchView;
        this.toolbar=toolbar;
        this.tabLayout=tabLayout;
        this.topLayout=linearLayout;
        this.titleText=appCompatTextView;
        this.subtitleText=appCompatTextView2;
        this.clearText=appCompatTextView3;
        this.historyTitle=appCompatTextView4;
        this.resultCount=appCompatTextView5;
    }
}
