/*
 * Binds curated category contents into CuratedCategoryBaseBinding rows. Each row's container width
 * and its square logo image are set to imageSize, and the logo is loaded from the content's image
 * path. A click goes through ItemClickListener with kind 0 and reaches listener.onCategoryClick,
 * which CuratedCategoryView implements. Items are typed Any and cast at bind time, and
 * ContentDiffCallback compares them.
 */
package app.categorylogo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.adapter.DataBindingListAdapter
import app.databinding.CuratedCategoryBaseBinding
import app.factory.AppExecutors
import model.ImageViewModel
import com.valvilio.ecma.openapi.fashion.models.CuratedCategoriesResponseInfoDataContents
import ui.webview.base.UrlUtils

class CategoryLogoAdapter(
    appExecutors: AppExecutors,
    val imageSize: Int,
    listener: CuratedCategoryView
) : DataBindingListAdapter<Any, ViewDataBinding>(
    appExecutors,
    ContentDiffCallback()
) {
    /**
     * ItemClickListener reads this field. The constructor takes a CuratedCategoryView, which
     * satisfies this interface.
     */
    val listener: OnCategoryClickListener = listener

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        // Every item and binding must be these types, or these casts throw ClassCastException.
        val categoryBinding = binding as CuratedCategoryBaseBinding
        val content = item as CuratedCategoriesResponseInfoDataContents
        categoryBinding.setContents(content)
        categoryBinding.container.apply {
            val logoSideSize = imageSize
            layoutParams.width = logoSideSize

            // the logo image gets the same width and height
            categoryBinding.image.layoutParams.apply {
                width = logoSideSize
                height = logoSideSize
            }

            // Rows are recycled, so the changed layout params only apply after a new layout pass.
            requestLayout()
        }

        categoryBinding.image.setViewModel(
            ImageViewModel(
                UrlUtils.toImageUrl(
                    content.imagePath
                ),
                null,
                null,
                2131231037,
            )
        )

        // Kind 0 selects the category branch in ItemClickListener. The position is captured at
        // bind time.
        categoryBinding.root.setOnClickListener(
            ItemClickListener(
                this,
                content,
                position,
                0
            )
        )
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Passing false leaves attaching the view to the RecyclerView.
        return CuratedCategoryBaseBinding.inflate(layoutInflater, parent, false)
    }
}
