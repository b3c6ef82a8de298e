/*
 * Binds one brand banner's description and image path onto a text view and an image view inside a
 * LinearLayout root. The constructor maps four views from the root, passes indices 2 and 1 to the
 * superclass, and ends by calling invalidateAll, so the first pass binds everything.
 * setBannerContents stores the item, sets bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the flags under the object lock and, when bit 0x1 or 0x2 is set, pushes both
 * fields to the views.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4brandBannerDataContents
import model.ImageViewModel
import jp.co.valvilio.fashionAndroid.common.image.BaseImageView

public class BrandBannerBinding2 private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>
) : BrandBannerBinding(_bindingComponent, _root, bindings[2] as AppCompatTextView,
    bindings[1] as BaseImageView) {
  /**
   * Bit 0x1 marks a new banner and 0x2 a full invalidation. The start value -1 is replaced by 0x2
   * when init calls invalidateAll.
   */
  private var _dirtyFlags: Long = -1

  public constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(_bindingComponent,
      _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds))

  init {
    (bindings[0] as LinearLayout).setTag(null)
    topicDescription.setTag(null)
    mRIcon.setTag(null)
    setRootTag(_root)
    invalidateAll()
  }

  public override fun setBannerContents(brandBanner: FashionhomeScreenV4brandBannerDataContents?):
      Unit {
    this.bannerContents = brandBanner
    synchronized(this) {
        _dirtyFlags = _dirtyFlags or 0x1L
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  protected override fun executeBindings(): Unit {
    var dirtyFlags = 0L
    synchronized(this) {
      // The flags are copied and zeroed inside one lock, so a setter that runs during a binding
      // pass leaves its bit for the next pass instead of losing it.
      dirtyFlags = _dirtyFlags
      _dirtyFlags = 0
    }
    val brandBanner = bannerContents
    var brandBannerDescription: String? = null
    var brandBannerImagePath: String? = null
    // For example, after construction the flags are 0x2, and a setBannerContents call makes them
    // 0x3. Since 0x3 and 0x3 is non-zero, the text and the image are bound, and the stored flags
    // drop to 0.
    if ((dirtyFlags and 0x3L) != 0L) {
      if (brandBanner != null) {
        brandBannerDescription = brandBanner.description
        brandBannerImagePath = brandBanner.imagePath
      }
    }
    if ((dirtyFlags and 0x3L) != 0L) {
      TextViewBindingAdapter.setText(this.topicDescription, brandBannerDescription)
    }
    if ((dirtyFlags and 0x3L) != 0L) {
      // A null item or a null path sets no view model, so the image keeps whatever it showed
      // before.
      if (brandBannerImagePath != null) {
        mRIcon.setViewModel(ImageViewModel(brandBannerImagePath, placeholderId = 2131231037))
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
      // The view with this id fills index 3 of the four binding slots; that slot is not passed to
      // the superclass.
      sViewsWithIds.put(2131362035, 3)
    }
  }

    /**
     * Always false, so the banner can be set only through setBannerContents.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
