/*
 * Loads the keyword-to-category map from the test endpoint only when the build is not production
 * and test JSON is enabled, otherwise from the regular one.
 */
package app.search

import jp.co.valvilio.fashionAndroid.models.datas.SearchKeywordCategoryMap

internal suspend fun SearchRepositoryImpl.searchKeywordCategoryMapCoroutine(): SearchKeywordCategoryMap =
    if (!settingRepository.isProduction() && settingRepository.isTestJsonEnabled()) {
        searchKeywordCategoryMapApi.getSearchKeywordCategoryMapTest()
    } else {
        searchKeywordCategoryMapApi.getSearchKeywordCategoryMap()
    }
