/*
 * Abstract binding for the home screen that only stores views. HomeScreenBindingImpl maps the
 * inflated layout, picks each view out of its bindings array by slot and passes them to this
 * constructor, which copies them into final fields. Two of the fields are nested bindings of
 * included layouts rather than views. The 2 given to super reserves one observed local field for
 * each of them, which the subclass numbers 0 for commonError and 1 for lottieIllustration. There
 * are no variables and no setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valvilio.android.ads.runa.AdView;

import jp.co.valvilio.fashionAndroid.ui.home.osusume.banner.carousel.CarouselBannerViewPager;
import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout;

public abstract class HomeScreenBinding extends ViewDataBinding {
   /**
    * Filled from slot 16 of the mapped views; topAdView comes from slot 20.
    */
   public final AdView bottomAdView;

   public final FrameLayout bannerContainer;

   public final FrameLayout bottomLayout;

   public final CarouselBannerViewPager carouselBannerPager;

   /**
    * Nested binding of the included error layout, from slot 2. The subclass registers it as a
    * contained binding and runs its bindings and invalidation together with its own.
    */
   public final CommonErrorBinding commonError;

   /**
    * contentLayoutA comes from slot 34, the last slot of the mapped array.
    */
   public final LinearLayout contentLayoutA;

   public final LinearLayout contentLayoutB;

   public final ConstraintLayout contentConstraintA;

   public final ConstraintLayout contentConstraintB;

   public final FrameLayout emptyStateContainer;

   public final LinearLayout filterContainer;

   public final AppCompatImageView firstIconView;

   public final FrameLayout footerContainer;

   public final FrameLayout footerFrameA;

   public final FrameLayout footerFrameB;

   public final FrameLayout footerFrameC;

   public final FrameLayout footerFrameD;

   public final FrameLayout footerFrameE;

   public final FrameLayout headerContainer;

   /**
    * Nested binding of the included illustration layout, from slot 1. It is handled like
    * commonError but observed as local field 1.
    */
   public final LottieIllustrationBinding lottieIllustration;

   public final FrameLayout progressContainer;

   public final LottieRefreshLayout refreshLayout;

   public final NestedScrollView scrollView;

   public final FrameLayout sectionContainerA;

   public final FrameLayout sectionContainerB;

   public final AppCompatImageView secondIconView;

   public final LinearLayout sortContainer;

   public final LinearLayout sortLayout;

   public final AdView topAdView;

   public final FrameLayout tabContainerA;

   public final FrameLayout tabContainerB;

   /**
    * tabLayout (slot 24) and viewPager (slot 25) are both plain view references; nothing here
    * links the two.
    */
   public final TabLayout tabLayout;

   public final ViewPager2 viewPager;

   /**
    * Parameters are matched by position, not by name, and their order differs from the field
    * order. HomeScreenBindingImpl relies on this order: the first two views are topAdView from
    * slot 20 and bottomAdView from slot 16. Reordering here needs the same change in its super
    * call.
    */
   public HomeScreenBinding(Object bindingComponent, View view, AdView topAdView, AdView bottomAdView, FrameLayout headerContainer, FrameLayout bannerContainer, FrameLayout footerContainer, CarouselBannerViewPager carouselBannerPager, AppCompatImageView firstIconView, AppCompatImageView secondIconView, FrameLayout sectionContainerA, CommonErrorBinding commonError, FrameLayout sectionContainerB, LinearLayout contentLayoutA, LinearLayout contentLayoutB, ConstraintLayout contentConstraintA, ConstraintLayout contentConstraintB, FrameLayout progressContainer, LottieIllustrationBinding lottieIllustration, LottieRefreshLayout refreshLayout, FrameLayout tabContainerA, FrameLayout tabContainerB, NestedScrollView scrollView, FrameLayout bottomLayout, FrameLayout emptyStateContainer, LinearLayout sortLayout, LinearLayout sortContainer, TabLayout tabLayout, ViewPager2 viewPager, LinearLayout filterContainer, FrameLayout footerFrameA, FrameLayout footerFrameB, FrameLayout footerFrameC, FrameLayout footerFrameD, FrameLayout footerFrameE) {
      super(bindingComponent, view, 2);
      this.topAdView = topAdView;
      this.bottomAdView = bottomAdView;
      this.headerContainer = headerContainer;
      this.bannerContainer = bannerContainer;
      this.footerContainer = footerContainer;
      this.carouselBannerPager = carouselBannerPager;
      this.firstIconView = firstIconView;
      this.secondIconView = secondIconView;
      this.sectionContainerA = sectionContainerA;
      this.commonError = commonError;
      this.sectionContainerB = sectionContainerB;
      this.contentLayoutA = contentLayoutA;
      this.contentLayoutB = contentLayoutB;
      this.contentConstraintA = contentConstraintA;
      this.contentConstraintB = contentConstraintB;
      this.progressContainer = progressContainer;
      this.lottieIllustration = lottieIllustration;
      this.refreshLayout = refreshLayout;
      this.tabContainerA = tabContainerA;
      this.tabContainerB = tabContainerB;
      this.scrollView = scrollView;
      this.bottomLayout = bottomLayout;
      this.emptyStateContainer = emptyStateContainer;
      this.sortLayout = sortLayout;
      this.sortContainer = sortContainer;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
      this.filterContainer = filterContainer;
      this.footerFrameA = footerFrameA;
      this.footerFrameB = footerFrameB;
      this.footerFrameC = footerFrameC;
      this.footerFrameD = footerFrameD;
      this.footerFrameE = footerFrameE;
   }
}
