/*
 * Retrofit service reading the hot search keyword JSON as a SearchHotKeyword; its absolute URLs
 * override any base URL, one live and one test path.
 */
package jp.co.valvilio.fashionAndroid.services.api

import jp.co.valvilio.fashionAndroid.models.datas.SearchHotKeyword
import retrofit2.http.GET

interface SearchHotKeywordApi {
  @GET("https://static.shop.example/json/search/hotkeyword.json")
  suspend fun getSearchHotKeyword(): SearchHotKeyword

  @GET("https://static.shop.example/json/test/search/hotkeyword.json")
  suspend fun getSearchHotKeywordTest(): SearchHotKeyword
}
