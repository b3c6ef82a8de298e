/*
 * Carries a full set of product search conditions as a mutable Parcelable. These cover gender tab,
 * free word, category codes and names, shops, brands, price and discount ranges, colors, sort,
 * sale, stock and display modes, size tags and points info, plus the screens' own marks. The
 * properties are var, so callers can change a filter in place. writeToParcel and the private
 * Parcel constructor must list fields in the same order and use the same null-marking scheme;
 * CREATOR in the companion object feeds that constructor. toCategoryFilter copies the four
 * category fields into a CategoryFilter.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable
import app.constants.ColorDisplayMode
import app.constants.GenderTab
import app.constants.InventoryFilter
import app.constants.SaleFilter
import app.constants.SelectionMode
import app.constants.SortOrder
import com.valvilio.ecma.openapi.fashion.models.RequestPointsInfov4

/**
 * Defaults for sort, sale, inventoryFlg and switchDisp come from the app's constant enums. When
 * unparceling, the constructor passes every value explicitly, so a field written as null comes
 * back null instead of falling back to these defaults.
 */
data class SearchFilter(
    // Gender
    var gender: GenderTab? = null,

    // Key - Word
    var freeWord: String? = null,
    var categoryLCd: String? = null,
    var categoryMCd: String? = null,
    var categoryLName: String? = null,
    var categoryMName: String? = null,
    var shopName: String? = null,
    var shopCdList: List<String>? = null,
    var brandNameList: List<SearchBrand>? = null,

    // Price
    var fixedPriceLower: Int? = null,
    var fixedPriceUpper: Int? = null,

    // Discount
    var discountRateLower: Int? = null,
    var discountRateUpper: Int? = null,

    // Color
    var colId: List<String>? = null,

    // Initialization sort order
    var sort: String? = SortOrder.POPULAR.sort,

    // Sale
    var sale: String? = SaleFilter.ALL.sale,

    // Inventory
    var inventoryFlg: String? = InventoryFilter.AVAILABLE.inventory,

    // switchDisp
    var switchDisp: String? = ColorDisplayMode.COLOR_ALL.switchDisplay,

    var eventType: String? = null,
    var couponFlg: String? = null,

    var sizeTagList: List<SizeTag>? = null,
    var rppFilter: RppFilter? = null,
    var cybeZa: SelectionMode? = null,
    var searchByCybeZa: Boolean? = false,
    var searchByLuxuryShop: Boolean? = false,
    var searchByLuxuryBrand: Boolean? = false,
    var searchByHotKeyword: Boolean? = false,
    var searchByAddMoreFavShop: Boolean? = false,
    var requestFavShopStatus: Boolean? = false,
    var searchByKeyword: Boolean = false,
    var isNeedToApply: Boolean? = true,
    var isNeedCategoryMap: Boolean? = false,
    var pointsInfo: RequestPointsInfov4? = null,
    var selectedSizeTagIdList: List<String>? = null,
    var brandUrl: String? = null,

    var scid: String? = null,
    var lId: String? = null,
    var siteCode: String? = null,
    // The search screens' own marks on the filter they hand on.
    var backFromSearchResult: Boolean? = null,
    var isShopSearch: Boolean? = null,
    var isKeywordChanged: Boolean? = null,
    var isFilterChanged: Boolean? = null,
    var isFilterApplied: Boolean? = null,
    var searchByShop: Boolean? = null,
    var shopNameList: List<String>? = null,
    var shopUrlList: List<String>? = null
) : Parcelable {

    /**
     * Computes the brand URL to use depending on the current search filters.
     * If shopName or shopCdList are set, brandUrl is considered null.
     */
    val safeBrandUrl: String?
        get() = if (shopName.isNullOrEmpty() && shopCdList.isNullOrEmpty()) brandUrl else null

    // Reads positionally against writeToParcel. gender and cybeZa are rebuilt with valueOf from
    // their stored name, which throws IllegalArgumentException if the name matches no constant.
    // Each !! is reached only after a presence flag of 1, and in that case writeToParcel always
    // wrote a name.
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { GenderTab.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        // Lists are written as a size followed by the elements, without per-element markers
        parcel.readInt().takeIf { it != 0 }?.let {
            // Brands are read with SearchBrand.CREATOR directly, matching the brand.writeToParcel
            // calls on the write side. No class name precedes each element, unlike with
            // writeParcelable.
            val size = parcel.readInt()
            ArrayList<SearchBrand>(size).apply { repeat(size) { add(SearchBrand.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // Size tags use the same scheme: a count, then that many SizeTag payloads back to
            // back. A count of 0 gives an empty list; a flag of 0 gives null.
            val size = parcel.readInt()
            ArrayList<SizeTag>(size).apply { repeat(size) { add(SizeTag.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readInt().takeIf { it != 0 }?.let { RppFilter.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { SelectionMode.valueOf(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readParcelable<RequestPointsInfov4>(SearchFilter::class.java.classLoader),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is the presence flag. A set gender writes 1 and then its enum name, while a null
        // one writes only 0.
        parcel.writeInt(gender?.let { 1 } ?: run { 0 })
        gender?.let { parcel.writeString(it.name) }
        parcel.writeString(freeWord)
        parcel.writeString(categoryLCd)
        parcel.writeString(categoryMCd)
        parcel.writeString(categoryLName)
        parcel.writeString(categoryMName)
        parcel.writeString(shopName)
        // writeStringList marks a null list separately from an empty one, and
        // createStringArrayList on the read side restores either, so string lists need no extra
        // flag.
        parcel.writeStringList(shopCdList)
        // Brands go out through brand.writeToParcel rather than writeParcelable, so only their
        // contents are written. The reader must therefore use SearchBrand.CREATOR to match.
        parcel.writeInt(brandNameList?.let { 1 } ?: run { 0 })
        brandNameList?.let {
            parcel.writeInt(it.size)
            it.forEach { brand -> brand.writeToParcel(parcel, flags) }
        }
        // Each price and discount bound takes a flag and then the value, so 0 stays distinct from
        // unset. fixedPriceLower = 0 writes 1, 0, while null writes only 0.
        parcel.writeInt(fixedPriceLower?.let { 1 } ?: run { 0 })
        fixedPriceLower?.let { parcel.writeInt(it) }
        parcel.writeInt(fixedPriceUpper?.let { 1 } ?: run { 0 })
        fixedPriceUpper?.let { parcel.writeInt(it) }
        parcel.writeInt(discountRateLower?.let { 1 } ?: run { 0 })
        discountRateLower?.let { parcel.writeInt(it) }
        parcel.writeInt(discountRateUpper?.let { 1 } ?: run { 0 })
        discountRateUpper?.let { parcel.writeInt(it) }
        parcel.writeStringList(colId)
        parcel.writeString(sort)
        parcel.writeString(sale)
        parcel.writeString(inventoryFlg)
        parcel.writeString(switchDisp)
        parcel.writeString(eventType)
        parcel.writeString(couponFlg)
        parcel.writeInt(sizeTagList?.let { 1 } ?: run { 0 })
        sizeTagList?.let {
            parcel.writeInt(it.size)
            it.forEach { tag -> tag.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(rppFilter?.let { 1 } ?: run { 0 })
        // rppFilter writes its own fields right after the flag, and RppFilter.CREATOR reads them
        // back in the constructor.
        rppFilter?.writeToParcel(parcel, flags)
        parcel.writeInt(cybeZa?.let { 1 } ?: run { 0 })
        // cybeZa is stored by enum name, so the reader's SelectionMode.valueOf must find the same
        // constant name.
        cybeZa?.let { parcel.writeString(it.name) }
        parcel.writeInt(searchByCybeZa?.let { 1 } ?: run { 0 })
        searchByCybeZa?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(searchByLuxuryShop?.let { 1 } ?: run { 0 })
        searchByLuxuryShop?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(searchByLuxuryBrand?.let { 1 } ?: run { 0 })
        searchByLuxuryBrand?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(searchByHotKeyword?.let { 1 } ?: run { 0 })
        searchByHotKeyword?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(searchByAddMoreFavShop?.let { 1 } ?: run { 0 })
        searchByAddMoreFavShop?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(requestFavShopStatus?.let { 1 } ?: run { 0 })
        requestFavShopStatus?.let { parcel.writeInt(if (it) 1 else 0) }
        // searchByKeyword is the one non-null Boolean here, so it takes a single int with no
        // presence flag. The reader's bare readInt() != 0 at this position depends on that.
        parcel.writeInt(if (searchByKeyword) 1 else 0)
        parcel.writeInt(isNeedToApply?.let { 1 } ?: run { 0 })
        isNeedToApply?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(isNeedCategoryMap?.let { 1 } ?: run { 0 })
        isNeedCategoryMap?.let { parcel.writeInt(if (it) 1 else 0) }
        // writeParcelable records a null pointsInfo itself, and readParcelable then returns null,
        // so no separate flag is written here.
        parcel.writeParcelable(pointsInfo, flags)
        parcel.writeStringList(selectedSizeTagIdList)
        parcel.writeString(brandUrl)

        parcel.writeString(scid)
        parcel.writeString(lId)
        parcel.writeString(siteCode)
        // The six screen flags use the two-int Boolean scheme in this list order, which must match
        // the six flag reads near the end of the constructor. Reordering the listOf changes which
        // property each value lands in.
        listOf(backFromSearchResult, isShopSearch, isKeywordChanged, isFilterChanged, isFilterApplied, searchByShop).forEach { flag ->
            parcel.writeInt(flag?.let { 1 } ?: run { 0 })
            flag?.let { parcel.writeInt(if (it) 1 else 0) }
        }
        // shopNameList and shopUrlList are the last two values in the Parcel. Any new field has to
        // be added after them on both sides.
        parcel.writeStringList(shopNameList)
        parcel.writeStringList(shopUrlList)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchFilter> {
        override fun createFromParcel(parcel: Parcel): SearchFilter {
            return SearchFilter(parcel)
        }

        override fun newArray(size: Int): Array<SearchFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @SuppressWarnings("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFilter> = Creator()
    }
}

/**
 * Passes the four category fields positionally, so their order must match CategoryFilter's
 * constructor parameters.
 */
fun SearchFilter.toCategoryFilter() =
    CategoryFilter(
        categoryLCd,
        categoryMCd,
        categoryLName,
        categoryMName,
    )
