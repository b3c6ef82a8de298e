/*
 * Binds a list section by handing its RecyclerView, container, title and divider to
 * RecyclerSectionBinding, with section_container, section_widget and divider mapped to slots 1 to
 * 3. With no variables or observed fields, its only state is a one-bit dirty mask that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.fashionAndroid.R;

public final class RecyclerSectionBindingImpl extends RecyclerSectionBinding {

  public static final SparseIntArray sViewIds;
  /**
   * Starts at zero; the constructor does not call invalidateAll, so hasPendingBindings returns
   * false until a caller does.
   */
  public long mDirtyFlags;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.section_container, 1);
    sViewIds.put(R.id.section_widget, 2);
    sViewIds.put(R.id.divider, 3);
  }

  public RecyclerSectionBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView,
      LinearLayout sectionContainer, AppCompatTextView sectionTitle, View divider) {
    super(bindingComponent, root, recyclerView, sectionContainer, sectionTitle, divider);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
