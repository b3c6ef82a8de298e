/*
 * Binds an item layout with a LinearLayout root holding a BaseImageView and a title text view.
 * mapBindings fills a three-slot array, slot 1 for the image and slot 2 for the title, which go to
 * ImageTitleBinding; the root's tag is then cleared and the whole binding marked dirty. Rebinding
 * only clears the one-bit mask, since there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import jp.co.valvilio.fashionAndroid.R;
import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public final class ImageTextItemBindingImpl extends ImageTitleBinding {

  public static final SparseIntArray sViewIds;
  /**
   * -1 reads as all bits dirty until the constructor's invalidateAll sets 0x1.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.image, 1);
    sViewIds.put(R.id.title_text, 2);
  }

  public ImageTextItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
  }
  private ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (BaseImageView) bindings[1]
        , (AppCompatTextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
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
    // Nothing is observed, so no change report can dirty this binding.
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
