/*
 * Concrete home-screen binding with no variables. The constructor maps the inflated layout into 35
 * slots, passes the views to the abstract constructor and registers the two included layouts'
 * bindings as contained. executeBindings, hasPendingBindings and invalidateAll each handle this
 * binding's dirty flags first and then forward to both nested bindings. onFieldChange turns a
 * change reported by either nested binding into a dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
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

public final class HomeScreenBindingImpl extends HomeScreenBinding {
   /**
    * Sized 35 to match the slot count given to mapBindings; only slot 0, the root, has includes.
    */
   public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(35);
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags = -1L;

   static {
      // The two names, slot indices and layout ids are matched by position. The first entry fills
      // slot 1, which the constructor casts to the illustration binding, and the second fills slot
      // 2, the error binding.
      includes.setIncludes(0, new String[]{"lottie_illustration_animation_view", "common_error_view"}, new int[]{1, 2}, new int[]{2131558601, 2131558467});
      viewsWithIds = new SparseIntArray();
      // Each entry maps a view id to a slot in the bindings array; slots 1 and 2 are absent
      // because the includes fill them.
      viewsWithIds.put(2131362483, 3);
      viewsWithIds.put(2131362643, 4);
      viewsWithIds.put(2131362037, 5);
      viewsWithIds.put(2131362443, 6);
      viewsWithIds.put(2131362038, 7);
      viewsWithIds.put(2131362039, 8);
      viewsWithIds.put(2131362519, 9);
      viewsWithIds.put(2131362479, 10);
      viewsWithIds.put(2131362251, 11);
      viewsWithIds.put(2131361959, 12);
      viewsWithIds.put(2131362030, 13);
      viewsWithIds.put(2131362487, 14);
      viewsWithIds.put(2131362475, 15);
      viewsWithIds.put(2131361955, 16);
      viewsWithIds.put(2131362016, 17);
      viewsWithIds.put(2131362045, 18);
      viewsWithIds.put(2131362474, 19);
      viewsWithIds.put(2131361954, 20);
      viewsWithIds.put(2131362754, 21);
      viewsWithIds.put(2131362783, 22);
      viewsWithIds.put(2131362741, 23);
      viewsWithIds.put(2131362743, 24);
      viewsWithIds.put(2131362744, 25);
      viewsWithIds.put(2131362742, 26);
      viewsWithIds.put(2131362647, 27);
      viewsWithIds.put(2131362209, 28);
      viewsWithIds.put(2131362977, 29);
      viewsWithIds.put(2131363038, 30);
      viewsWithIds.put(2131362651, 31);
      viewsWithIds.put(2131362767, 32);
      viewsWithIds.put(2131362913, 33);
      viewsWithIds.put(2131362214, 34);
   }

   public HomeScreenBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 35, includes, viewsWithIds));
   }

   private HomeScreenBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (AdView) bindings[20], (AdView) bindings[16], (FrameLayout) bindings[12], (FrameLayout) bindings[17], (FrameLayout) bindings[13], (CarouselBannerViewPager) bindings[5], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (FrameLayout) bindings[18], (CommonErrorBinding) bindings[2], (FrameLayout) bindings[28], (LinearLayout) bindings[34], (LinearLayout) bindings[6], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[15], (FrameLayout) bindings[10], (LottieIllustrationBinding) bindings[1], (LottieRefreshLayout) bindings[3], (FrameLayout) bindings[14], (FrameLayout) bindings[9], (NestedScrollView) bindings[4], (FrameLayout) bindings[27], (FrameLayout) bindings[31], (LinearLayout) bindings[23], (LinearLayout) bindings[26], (TabLayout) bindings[24], (ViewPager2) bindings[25], (LinearLayout) bindings[21], (FrameLayout) bindings[32], (FrameLayout) bindings[22], (FrameLayout) bindings[33], (FrameLayout) bindings[29], (FrameLayout) bindings[30]);
      // view that has an id but no field of its own
      View unboundView = (View) bindings[11];
      // Registering each nested binding as contained makes this binding its container; the null
      // checks guard only the registration.
      ViewDataBinding errorBinding = this.commonError;
      if (errorBinding != null) {
         setContainedBinding(errorBinding);
      }

      ViewDataBinding illustrationBinding = this.lottieIllustration;
      if (illustrationBinding != null) {
         setContainedBinding(illustrationBinding);
      }

      ((FrameLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      // Runs last because invalidateAll calls into both nested bindings, which the super call must
      // already have stored.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

      // The dirty flags are cleared without being read, since no views are bound here. The only
      // work is to run the nested bindings, illustration first.
      executeBindingsOn(this.lottieIllustration);
      executeBindingsOn(this.commonError);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.lottieIllustration.hasPendingBindings()) {
         return true;
      }
      if (this.commonError.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Value 16 sits above the two bits onFieldChange uses (1 and 2), so any of the three
         // keeps hasPendingBindings true until executeBindings clears them.
         this.dirtyFlags = 16L;
      }

      this.lottieIllustration.invalidateAll();
      this.commonError.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId 0 is treated as the error binding and 1 as the illustration binding; any
      // other id is ignored.
      switch (localFieldId) {
      case 0:
         return this.commonError((CommonErrorBinding) object, fieldId);
      case 1:
         return this.lottieIllustration((LottieIllustrationBinding) object, fieldId);
      default:
         return false;
      }
   }

   private boolean commonError(CommonErrorBinding binding, int fieldId) {
      // Only field id 0 counts. It sets bit 1 and returns true, which makes the runtime schedule a
      // rebind; any other id leaves the flags alone.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      }
      return false;
   }

   private boolean lottieIllustration(LottieIllustrationBinding binding, int fieldId) {
      // Same rule as the error handler, but it sets bit 2.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         return true;
      }
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
