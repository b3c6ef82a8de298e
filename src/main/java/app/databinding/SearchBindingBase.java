/*
 * Gathers fragment_home's views for its binding subclass. Because genderSelectView is itself a
 * binding (ButtonBaseBinding), the buttons of the included layout are reached as
 * genderSelectView.firstButton and so on, not as fields here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of fragment_home's binding: the app bar with its search view, tabs and toolbar, the pager,
 * and the included gender_select_view.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final ButtonBaseBinding genderSelectView;

    public final SearchView searchView;

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    public final ViewPager2 viewPager;

    protected SearchBindingBase(Object bindingComponent, View root, AppBarLayout appBarLayout,
            CoordinatorLayout coordinatorLayout, ButtonBaseBinding genderSelectView, SearchView searchView,
            TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        // Asks for one local field, unlike the other bases in this package that ask for none, so
        // this binding reserves one slot for an observed value. Each view is then stored once as
        // given.
        super(bindingComponent, root, 1);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.genderSelectView = genderSelectView;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
