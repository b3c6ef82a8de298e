/*
 * Abstract binding for the main screen that keeps a root LinearLayoutCompat, a
 * BottomNavigationView, a CoordinatorLayout and four nested bindings as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBinding extends ViewDataBinding {
  public final LinearLayoutCompat rootLayout;

  public final BottomNavigationView bottomNav;

  public final CoordinatorLayout coordinator;

  public final SingleLinearBinding toolbarInclude;

  public final app.viewbinding.ImageContainerBinding evnerenBottomBanner;

  public final TextPanelLayoutBinding searchBarInclude;

  public final TwoTextBinding footerInclude;

  public MainBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat rootLayout, BottomNavigationView bottomNav, CoordinatorLayout coordinator,
      SingleLinearBinding toolbarInclude, app.viewbinding.ImageContainerBinding contentInclude,
      TextPanelLayoutBinding searchBarInclude, TwoTextBinding footerInclude) {
    // Passes 3 to ViewDataBinding as the count of observed local fields.
    super(_bindingComponent, _root, 3);
    this.rootLayout = rootLayout;
    this.bottomNav = bottomNav;
    this.coordinator = coordinator;
    this.toolbarInclude = toolbarInclude;
    // The contentInclude parameter is stored as evnerenBottomBanner, a field typed from
    // app.viewbinding rather than this package.
    this.evnerenBottomBanner = contentInclude;
    this.searchBarInclude = searchBarInclude;
    this.footerInclude = footerInclude;
  }
}
