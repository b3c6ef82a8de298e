/*
 * Abstract binding for a tabbed screen with a toolbar, a TabLayout and a ViewPager2 inside a
 * ConstraintLayout. The container is exposed under two field names, and no observable local fields
 * are declared.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ToolbarTabsBinding extends ViewDataBinding {
    public final ConstraintLayout favoriteContainer;

  /** The same view under the name some screens read. */
  public final ConstraintLayout container;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ViewPager2 favoriteViewPager;

    /**
     * The ConstraintLayout comes before the tabs, pager and toolbar, and each argument goes into
     * the field of its type.
     */
    public ToolbarTabsBinding(Object object, View view, ConstraintLayout constraintLayout, TabLayout tabLayout, ViewPager2 viewPager2, Toolbar toolbar) {
        super(object, view, 0);
        this.favoriteContainer = constraintLayout;
    this.container = this.favoriteContainer;
        this.tabs = tabLayout;
        this.favoriteViewPager = viewPager2;
        this.toolbar = toolbar;
    }
}
