/*
 * One click listener class serves color filters, home menu items, campaign views, and brand,
 * category and gender lists. onClick picks a branch by discriminator and casts owner and payload
 * to that branch's types, so callers must build it with matching pairs. Several branches simply
 * forward to an adapter callback.
 */
package app.ui.clicks

import android.view.MenuItem
import android.view.View
import app.colorfilter.ColorFilterAdapter
import app.constants.GenderTab
import app.searchcategory.SearchCategoryAdapter
import app.lornelor.CampaignItemView
import app.lornelor.SpuCampaignAdapter
import brand.search.BrandListAdapter
import jp.co.valvilio.fashionAndroid.models.datas.ColorFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchBrand
import jp.co.valvilio.fashionAndroid.models.datas.SearchCategory
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaign
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import searchgender.SearchGenderAdapter

// Shared click listener; discriminator selects which action runs.
class ListItemClickListener(owner: Any?, discriminator: Int, payload: Any?) :
    View.OnClickListener {
    val payload: Any? = payload
    val owner: Any?
    val discriminator: Int

    init {
        this.owner = owner
        this.discriminator = discriminator
    }

    override fun onClick(view: View) {
        // Only 1 to 6 are matched; 0 and any other value take the gender branch.
        when (discriminator) {
            // 0: a Braze card view's merged click lambda, left to the Braze library
            1 -> {
                (owner as ColorFilterAdapter).onColorClick.invoke(
                    (payload as ColorFilter).colId
                )
                return
            }

            2 -> {
                (owner as HomeFragment).onOptionsItemSelected(payload as MenuItem)
                return
            }

            3 -> {
                val campaignItemView: CampaignItemView = owner as CampaignItemView
                val adapter: SpuCampaignAdapter = payload as SpuCampaignAdapter
                // The view's tag must hold an Int position; a missing or non-Int tag throws here.
                val num: Int = campaignItemView.getTag() as Int
                val listener: SpuCampaignAdapter.CampaignClickListener? = adapter.listener
                if (listener != null) {
                    (campaignItemView.spuCampaign.value as SpuCampaign?)?.let { listener.onCampaignClick(num, it) }
                    return
                }
                return
            }

            4 -> {
                (owner as BrandListAdapter).onItemClick.invoke(
                    (payload as SearchBrand)
                )
                return
            }

            5 -> {
                val searchCategory: SearchCategory = owner as SearchCategory
                val adapter2: SearchCategoryAdapter = payload as SearchCategoryAdapter
                // isClickable is compared with true, so only a true value fires the callback.
                if (searchCategory.isClickable == true) {
                    adapter2.onItemClick.invoke(searchCategory)
                    return
                }
                return
            }

            6 -> {
                val searchCategory2: SearchCategory = owner as SearchCategory
                // Same rule as branch 5, but using the adapter from the search.category package.
                val adapter3: app.search.category.SearchCategoryAdapter = payload as app.search.category.SearchCategoryAdapter
                if (searchCategory2.isClickable == true) {
                    adapter3.onItemClick.invoke(searchCategory2)
                    return
                }
            }

            else -> {
                (owner as SearchGenderAdapter).onGenderClick.invoke(
                    (payload as GenderTab)
                )
                return
            }
        }
    }
}
