/*
 * Shows an open-info entry: its description goes into a text view and its image path into a
 * BaseImageView under a RelativeLayout root. setContent stores the item, sets bit 0x1 and requests
 * a rebind. executeBindings copies and clears the flags under the lock and, when bit 0x1 or 0x2 is
 * set, binds the text, the image and the image's visibility together. invalidateAll sets bit 0x2
 * and is called from init, so the first pass always runs.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4NewOpenInfoDataContents
import model.ImageViewModel
import jp.co.valvilio.fashionAndroid.common.image.BaseImageView

public class NewOpenInfoBinding private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>
) : OpenInfoContentBinding(_bindingComponent, _root, bindings[2] as AppCompatTextView,
    bindings[1] as BaseImageView) {
  /**
   * Bit 0x1 marks new content and 0x2 a full invalidation. init replaces the start value -1 with
   * 0x2.
   */
  private var _dirtyFlags: Long = -1

  public constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(_bindingComponent,
      _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds))

  init {
    (bindings[0] as RelativeLayout).setTag(null)
    titleText.setTag(null)
    image.setTag(null)
    setRootTag(_root)
    invalidateAll()
  }

  public override fun setContent(content: FashionhomeScreenV4NewOpenInfoDataContents?): Unit {
    this.mContent = content
    synchronized(this) {
        _dirtyFlags = _dirtyFlags or 0x1L
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  protected override fun executeBindings(): Unit {
    var dirtyFlags = 0L
    // The flags are copied and cleared in one lock, so a setContent call made during this pass
    // schedules a new pass rather than being lost.
    synchronized(this) {
      dirtyFlags = _dirtyFlags
      _dirtyFlags = 0
    }
    val content = mContent
    var contentDescription: String? = null
    var contentImagePath: String? = null
    // A null content leaves both the description and the path null, so the text is cleared and the
    // image is hidden.
    if ((dirtyFlags and 0x3L) != 0L) {
      if (content != null) {
        contentDescription = content.description
        contentImagePath = content.imagePath
      }
    }
    if ((dirtyFlags and 0x3L) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, contentDescription)
    }
    if ((dirtyFlags and 0x3L) != 0L) {
      // INVISIBLE keeps the image's space in the layout. For example, content with a null
      // imagePath hides the image, but its earlier view model stays in place.
      image.visibility = if (contentImagePath != null) View.VISIBLE else View.INVISIBLE
      if (contentImagePath != null) {
        image.setViewModel(ImageViewModel(contentImagePath, placeholderId = 2131231033))
      }
    }
  }

  public override fun invalidateAll(): Unit {
    synchronized(this) {
        _dirtyFlags = 0x2L
    }
    requestRebind();
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (_dirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  protected override fun onFieldChange(
    localFieldId: Int,
    _object: Any,
    fieldId: Int
  ): Boolean {
    return false
  }

  companion object {
    private val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      // The view with this id fills index 3, which is not passed to the superclass.
      sViewsWithIds.put(2131362033, 3)
    }
  }

    /**
     * Always false, so content is set only through setContent.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
