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

/**
 * Base for a screen binding that keeps three nested bindings, for the header, filter and sort
 * bars, next to its plain views. All references are fixed at construction.
 */
public abstract class ShopListBinding2 extends ViewDataBinding
{
    public final AppBarLayout appBar;
    public final HorizontalChipBar chipBar;
    public final CoordinatorLayout coordinator;
    public final FilterBarBinding filterBar;
    public final LottieRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final HeaderLayoutBinding headerLayout;
    public final SearchView searchView;
    public final SortBarBinding sortBar;
    public final SwitchMaterial switchView;
    public final HorizontalScrollView tabScroll;
    public final Toolbar toolbar;
    
    /**
     * Passes 3 as the first superclass argument, where the single-view bases here pass 0.
     * Arguments follow the parameter list, not the field order.
     */
    public ShopListBinding2(final Object o, final View view, final AppBarLayout appBar, final HeaderLayoutBinding headerLayout, final CoordinatorLayout coordinator, final FilterBarBinding filterBar, final HorizontalChipBar chipBar, final HorizontalScrollView tabScroll, final SortBarBinding sortBar, final LottieRefreshLayout refreshLayout, final RecyclerView recyclerView, final SearchView searchView, final SwitchMaterial switchView, final Toolbar toolbar) {
        super(o, view, 3);
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.coordinator = coordinator;
        this.filterBar = filterBar;
        this.chipBar = chipBar;
        this.tabScroll = tabScroll;
        this.sortBar = sortBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.switchView = switchView;
        this.toolbar = toolbar;
    }
}
