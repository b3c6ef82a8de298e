/*
 * Holds one row of a category list as a Parcelable: category codes, names, sort value and stock
 * flag, plus Boolean flags for selection, clickability and list membership, and up to three lists
 * of nested category models. writeToParcel and the private Parcel constructor mirror each other
 * field by field, so both must keep the same order. CREATOR, exposed through the companion object,
 * is what the framework calls to rebuild an instance from a Parcel.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

import com.valvilio.ecma.openapi.fashion.models.CategoryDetails
import com.valvilio.ecma.openapi.fashion.models.CoodinateCategoryListItemsCategoryM

/**
 * Every property is nullable and has a default, so callers can build a header or placeholder row
 * by naming only the flags they need. Because the properties are val, a changed row is made with
 * copy().
 */
data class SearchCategory(
    val isNotSpecified: Boolean? = false, // カテゴリの選択しない用
    val isListHeader: Boolean? = null,    // 便宜的なカテゴリの右側リストのセクションヘッダー用（'新規カテゴリ一覧'みたいな）
    val categoryLCd: String? = null,
    val categoryMCd: String? = null,
    val categoryLName: String? = null,
    val categoryMName: String? = null,
    val categorySort: String? = null,
    val inventoryExistFlg: String? = null,
    val isSelected: Boolean? = false,
    val isClickable: Boolean? = true,
    val isInCategoryList: Boolean? = true,
    val coordinateCategoryMList: List<CoodinateCategoryListItemsCategoryM>? = null,
    val searchCategoryMList: List<com.valvilio.ecma.openapi.fashion.models.CategoryListAllItemsCategoryM>? = null,
    val categoryMListFavorite: List<CategoryDetails>? = null,
) : Parcelable {

    // Every nullable value is preceded by a presence flag (0 = null); lists then carry their size.
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else {
            // The second int is the element count. It sizes the ArrayList up front, and repeat
            // reads exactly that many elements, so a count of 0 gives an empty list, not null.
            val size = parcel.readInt()
            val tmpCoodinateCategoryListItemsCategoryM = ArrayList<CoodinateCategoryListItemsCategoryM>(size)
            // readParcelable reads the class name that writeParcelable stored and resolves it with
            // this class loader. The !! throws if an element comes back null, so every element
            // written must be non-null.
            repeat(size) { tmpCoodinateCategoryListItemsCategoryM.add(parcel.readParcelable(SearchCategory::class.java.classLoader)!!) }
            tmpCoodinateCategoryListItemsCategoryM
        }},
        parcel.readInt().let { if (it == 0) null else {
            // The same flag, count and elements scheme applies, read right after
            // coordinateCategoryMList. This list must stay second among the three lists.
            val size = parcel.readInt()
            val tmpSearchCategoryMList = ArrayList<com.valvilio.ecma.openapi.fashion.models.CategoryListAllItemsCategoryM>(size)
            repeat(size) { tmpSearchCategoryMList.add(parcel.readParcelable(SearchCategory::class.java.classLoader)!!) }
            tmpSearchCategoryMList
        }},
        parcel.readInt().let { if (it == 0) null else {
            // This is the last list in the Parcel, so it must also stay last in writeToParcel.
            val size = parcel.readInt()
            val tmpSearchCategoryListItemsCategoryMListFavorite = ArrayList<CategoryDetails>(size)
            repeat(size) { tmpSearchCategoryListItemsCategoryMListFavorite.add(parcel.readParcelable(SearchCategory::class.java.classLoader)!!) }
            tmpSearchCategoryListItemsCategoryMListFavorite
        }},
    )

    /**
     * Writes in exactly the order the private constructor reads: two Booleans, six Strings, three
     * Booleans, then three lists. Adding or moving a property means changing both places together;
     * otherwise every later field is read from the wrong offset.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) = with(parcel) {
        // A nullable Boolean takes one int when null and two ints when set. Null writes 0, true
        // writes 1 then 1, and false writes 1 then 0, so the reader can tell null apart from
        // false.
        isNotSpecified.let { value ->
            if (value == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (value) 1 else 0)
            }
        }
        isListHeader.let { value ->
            if (value == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (value) 1 else 0)
            }
        }
        writeString(categoryLCd)
        writeString(categoryMCd)
        writeString(categoryLName)
        writeString(categoryMName)
        writeString(categorySort)
        writeString(inventoryExistFlg)
        isSelected.let { value ->
            if (value == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (value) 1 else 0)
            }
        }
        isClickable.let { value ->
            if (value == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (value) 1 else 0)
            }
        }
        isInCategoryList.let { value ->
            if (value == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (value) 1 else 0)
            }
        }
        // A list writes 1, its size, then each element through writeParcelable. A two-item list
        // gives 1, 2, item, item, while null writes only 0.
        coordinateCategoryMList.let { list ->
            if (list == null) writeInt(0) else {
                writeInt(1)
                writeInt(list.size)
                list.forEach { writeParcelable(it, flags) }
            }
        }
        searchCategoryMList.let { list ->
            if (list == null) writeInt(0) else {
                writeInt(1)
                writeInt(list.size)
                list.forEach { writeParcelable(it, flags) }
            }
        }
        categoryMListFavorite.let { list ->
            if (list == null) writeInt(0) else {
                writeInt(1)
                writeInt(list.size)
                list.forEach { writeParcelable(it, flags) }
            }
        }
    }

    /**
     * Returning 0 means no CONTENTS_FILE_DESCRIPTOR bit is reported for this object.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SearchCategory> {
        override fun createFromParcel(parcel: Parcel) = SearchCategory(parcel)
        override fun newArray(size: Int): Array<SearchCategory?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchCategory> = Creator()
    }
}
