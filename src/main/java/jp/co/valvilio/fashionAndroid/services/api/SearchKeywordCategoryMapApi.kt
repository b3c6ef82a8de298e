/*
 * Retrofit service reading the keyword-to-category filter JSON as a SearchKeywordCategoryMap, from
 * either the live or the test path; absolute URLs override any base URL.
 */
package jp.co.valvilio.fashionAndroid.services.api

import jp.co.valvilio.fashionAndroid.models.datas.SearchKeywordCategoryMap
import retrofit2.http.GET

interface SearchKeywordCategoryMapApi {
  @GET("https://static.shop.example/json/search/category_filter.json")
  suspend fun getSearchKeywordCategoryMap(): SearchKeywordCategoryMap

  @GET("https://static.shop.example/json/test/search/category_filter.json")
  suspend fun getSearchKeywordCategoryMapTest(): SearchKeywordCategoryMap
}
