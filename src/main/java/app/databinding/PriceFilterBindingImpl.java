/*
 * Concrete price-filter binding with no variables. The constructor maps seven slots, two of which
 * are included layouts, registers both nested bindings as contained and invalidates. Binding work,
 * pending checks and invalidation run here first and then on the line binding and the bottom panel
 * binding. Only the bottom panel's changes are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.widget.slider.PriceSlider;

public final class PriceFilterBindingImpl extends PriceFilterBinding {
   public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags = -1L;
   /**
    * Nested binding of the first include, from slot 1. It is kept only in this class, not among
    * the abstract fields, and it is not an observed field.
    */
   public final SingleViewBinding horizontalLine;

   static {
      // Names, slots and layout ids match by position: the first include fills slot 1, the line,
      // and the second fills slot 2, the bottom panel.
      includes.setIncludes(0, new String[]{"horizontal_line_view", "bottom_clear_apply_view"}, new int[]{1, 2}, new int[]{2131558534, 2131558433});
      viewsWithIds = new SparseIntArray();
      // Slots 3 to 6 hold the toolbar, the maximum label, the minimum label and the slider, going
      // by the casts in the constructor below.
      viewsWithIds.put(2131363031, 3);
      viewsWithIds.put(2131362854, 4);
      viewsWithIds.put(2131362853, 5);
      viewsWithIds.put(2131362855, 6);
   }

   public PriceFilterBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
   }

   private PriceFilterBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (TextPanelLayoutBinding) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (PriceSlider) bindings[6], (Toolbar) bindings[3]);
      ViewDataBinding panelBinding = this.bottomClearApply;
      if (panelBinding != null) {
         setContainedBinding(panelBinding);
      }

      // Must be assigned before invalidateAll below, which calls horizontalLine.invalidateAll.
      this.horizontalLine = (SingleViewBinding) bindings[1];
      if (this.horizontalLine != null) {
         setContainedBinding(this.horizontalLine);
      }
      ((LinearLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(this.horizontalLine);
      executeBindingsOn(this.bottomClearApply);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.horizontalLine.hasPendingBindings()) {
         return true;
      }
      if (this.bottomClearApply.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 4 sits above bit 1, the only bit onFieldChange sets.
         this.dirtyFlags = 4L;
      }

      this.horizontalLine.invalidateAll();
      this.bottomClearApply.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the bottom panel binding, is handled.
      return localFieldId != 0 ? false : this.onTextPanelChange((TextPanelLayoutBinding) object, fieldId);
   }

   private boolean onTextPanelChange(TextPanelLayoutBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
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
