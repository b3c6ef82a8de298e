/*
 * Hands the shop logo info to its widget even when it is null. The section is shown only when the
 * info has a non-empty contents list, so null info or data hides it.
 */
package app.home

import android.view.View
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4ShopLogoInfo
import app.home.TopFragment as HomeFragment2

class ShopLogoObserver (private val viewModel: HomeFragment2) : (FashionhomeScreenV4ShopLogoInfo?) -> Unit {
    override fun invoke(shopLogoList: FashionhomeScreenV4ShopLogoInfo?) {
        viewModel.shopLogoWidgetView.bindShopLogo(shopLogoList, viewModel.isWebViewVisible())
        viewModel.binding.shopLogoSection.visibility =
                if (shopLogoList?.data?.contents.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

}
