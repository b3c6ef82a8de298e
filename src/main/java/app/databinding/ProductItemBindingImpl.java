/*
 * Binds a product item whose root is a ConstraintLayout. mapBindings fills a four-slot array with
 * the root at slot 0 and separator, product_image and thumbnail_image at slots 1 to 3; the
 * constructor passes 0, the root and the component to SingleViewBinding3, clears the root's tag
 * and invalidates. Rebinding has nothing to apply and only clears the one-bit mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.co.valvilio.fashionAndroid.R;

public final class ProductItemBindingImpl extends SingleViewBinding3 {

  public static final SparseIntArray sViewIds;
  /**
   * -1 marks all bits dirty until the constructor's invalidateAll sets 0x1.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.separator, 1);
    sViewIds.put(R.id.product_image, 2);
    sViewIds.put(R.id.thumbnail_image, 3);
  }

  public ProductItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
  }
  private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(0, root, bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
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
