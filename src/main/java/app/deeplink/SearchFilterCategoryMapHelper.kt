/*
 * Fills a SearchFilter's large and middle category codes and names from the first
 * keyword-to-category entry whose keywords match its free word. combinedFunc gets a per-gender map
 * from fetchJsonAndCategories. On the first call for a gender, that method joins the keyword map
 * with the gender's category list from the service and caches the result in this object. The
 * keyword map is fetched once and shared by all three genders.
 */
package app.deeplink

import android.app.Application
import app.constants.GenderTab
import app.search.SearchRepository as SearchService
import app.search.SearchRepositoryImpl
import app.search.searchKeywordCategoryMapCoroutine
import com.valvilio.ecma.openapi.fashion.models.CategoryListAllResponse1
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.CategoryMap
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchKeywordCategoryMap

object SearchFilterCategoryMapHelper {

    /**
     * Raw keyword map for every gender, kept so a second gender's first lookup skips that fetch.
     */
    private var allCategoryMap: SearchKeywordCategoryMap? = null

    /**
     * Per-gender filtered maps; null means not built yet, and nothing here resets them.
     */
    private var menCategoryMap: SearchKeywordCategoryMap? = null
    private var womenCategoryMap: SearchKeywordCategoryMap? = null
    private var kidsCategoryMap: SearchKeywordCategoryMap? = null

    suspend fun combinedFunc(
        context: Application,
        accessToken: String,
        genderTab: GenderTab,
        searchFilter: SearchFilter,
        searchService: SearchService,
    ): SearchFilter {
        // This may hit the network the first time each gender is used.
        val keywordCategoryMap = fetchJsonAndCategories(accessToken, genderTab, searchService)

        if (!searchFilter.freeWord.isNullOrEmpty()) {
            // Only the first matching entry is applied. The filter is left unchanged when nothing
            // matches or the free word is null or empty.
            keywordCategoryMap.category_filter?.firstOrNull { item ->
                item.search_keyword?.contains(searchFilter.freeWord) == true
            }?.let {
                searchFilter.categoryLCd = it.categoryLCd
                searchFilter.categoryMCd = it.categoryMCd
                searchFilter.categoryLName = it.categoryLName
                // An entry with only a large category gets a middle name built from the format
                // string, e.g. the large name wrapped as an "all categories" label.
                searchFilter.categoryMName =
                    it.categoryMName ?: (it.categoryLName?.let { categoryLName ->
                        context.getString(R.string.category_deeplink_all_categories_fmt, categoryLName)
                    })
            }
        }
        return searchFilter
    }

    private suspend fun fetchJsonAndCategories(
        accessToken: String,
        genderTab: GenderTab,
        searchService: SearchService,
    ): SearchKeywordCategoryMap {
        val categoryMapByGender = when (genderTab) {
            GenderTab.MEN -> menCategoryMap
            GenderTab.WOMEN -> womenCategoryMap
            GenderTab.KIDS -> kidsCategoryMap
        }

        // A cached map returns before any service call.
        if (categoryMapByGender != null) {
            return categoryMapByGender
        }

        // The repository asks for its own token; the gender's category list (all large categories).
        val response = searchService.getCategoryList(null, genderTab.code, false) as CategoryListAllResponse1
        // The keyword map is fetched only when allCategoryMap is still null, then stored for later
        // genders.
        val jsonBody = allCategoryMap ?: (searchService as SearchRepositoryImpl).searchKeywordCategoryMapCoroutine().also {
            allCategoryMap = it
        }

        val categoryList = mutableListOf<CategoryMap>()
        // Keeps entries enabled for this gender whose codes exist in the service's category list,
        // filling names from that list.
        jsonBody.category_filter?.forEach { categoryMap ->
            if (categoryMap.gender?.isGenderEnabled(genderTab) == true) {
                val l = response.body?.categoryListInfo?.data?.categoryList?.firstOrNull { item ->
                    item.categoryL?.categoryCd == categoryMap.categoryLCd
                }

                // An entry is dropped when its large code is absent from the response.
                if (l != null) {
                    if (categoryMap.categoryMCd != null) {
                        val mCategory = l.categoryM?.firstOrNull { item ->
                            item.categoryCd == categoryMap.categoryMCd
                        }

                        // An entry with a middle code is kept only when that code exists under its
                        // large category.
                        if (mCategory != null)
                            categoryList.add(
                                categoryMap.copy(
                                    categoryLName = l.categoryL?.categoryName,
                                    categoryMName = mCategory.categoryName,
                                )
                            )
                    } else {
                        // A large-only entry keeps a null middle name, which combinedFunc later
                        // replaces.
                        categoryList.add(categoryMap.copy(categoryLName = l.categoryL?.categoryName))
                    }
                }
            }
        }

        val genderCategoryMap = SearchKeywordCategoryMap(category_filter = categoryList)

        // Each gender caches its map, even an empty one, so later calls return it without
        // refetching.
        when (genderTab) {
            GenderTab.MEN -> {
                menCategoryMap = genderCategoryMap
            }

            GenderTab.WOMEN -> {
                womenCategoryMap = genderCategoryMap
            }

            GenderTab.KIDS -> {
                kidsCategoryMap = genderCategoryMap
            }
        }

        return genderCategoryMap
    }
}
