/*
 * Handles clicks for both category and shop logo rows. The kind value chooses which adapter's
 * callback gets the captured item and position.
 */
package app.categorylogo

import android.os.Parcelable
import android.view.View
import app.adapter.DataBindingListAdapter
import app.shoplogo.ShopLogoAdapter
import com.valvilio.ecma.openapi.fashion.models.CuratedCategoriesResponseInfoDataContents
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV3ShopLogoInfoDataContents

class ItemClickListener<T: Parcelable?>(
    private val target: DataBindingListAdapter<*, *>,
    private val item: T,
    private val position: Int,
    private val kind: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Kind 0 calls the CategoryLogoAdapter listener, and any other value calls the
        // ShopLogoAdapter item action. Target and item must match the kind, or the casts throw
        // ClassCastException.
        when (kind) {
            0 -> {
                (target as CategoryLogoAdapter).listener.onCategoryClick(
                    item as CuratedCategoriesResponseInfoDataContents,
                    position
                )
            }
            else -> {
                (target as ShopLogoAdapter).clickListener.getItemClickAction()(
                    item as FashionhomeScreenV3ShopLogoInfoDataContents,
                    position
                )
            }
        }
    }
}
