/*
 * Binds an article's image path into a BaseImageView inside a CardView root. setArticle stores the
 * article, sets bit 0x1 and requests a rebind. executeBindings reads and clears the flags under
 * the lock and, when bit 0x1 or the invalidation bit 0x2 is set, hands the path to the image view
 * together with a placeholder.
 */
package app.databinding

import android.view.View
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4EvleRaInfoDataArticles
import model.ImageViewModel
import jp.co.valvilio.fashionAndroid.common.image.BaseImageView

public class MagazineArticleBinding2 private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>
) : MagazineArticleBinding(_bindingComponent, _root, bindings[1] as BaseImageView) {
  /**
   * Bit 0x1 marks a new article and 0x2 a full invalidation. init overwrites the start value -1
   * with 0x2.
   */
  private var _dirtyFlags: Long = -1

  public constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(_bindingComponent,
      _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null))

  init {
    (bindings[0] as CardView).setTag(null)
    articleImage.setTag(null)
    setRootTag(_root)
    invalidateAll()
  }

  public override fun setArticle(article: FashionhomeScreenV4EvleRaInfoDataArticles?):
      Unit {
    this.mArticle = article
    synchronized(this) {
        _dirtyFlags = _dirtyFlags or 0x1L
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  protected override fun executeBindings(): Unit {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = _dirtyFlags
      _dirtyFlags = 0
    }
    val article = mArticle
    var articleImagePath: String? = null
    // For example, the flags after construction are 0x2, which passes this mask even when no
    // article has been set, so the first pass runs with a null article.
    if ((dirtyFlags and 0x3L) != 0L) {
      if (article != null) {
        articleImagePath = article.imagePath
      }
    }
    if ((dirtyFlags and 0x3L) != 0L) {
      // With a null article or a null path no view model is set, so the image keeps its previous
      // one.
      if (articleImagePath != null) {
        articleImage.setViewModel(ImageViewModel(articleImagePath, placeholderId = 2131231035))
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

    /**
     * Always false, so the article is set only through setArticle.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
