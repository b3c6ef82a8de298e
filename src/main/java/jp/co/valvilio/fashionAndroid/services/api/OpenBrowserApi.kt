/*
 * Retrofit service reading the open-browser JSON as an OpenBrowser; the absolute URLs override any
 * base URL, one live and one test path.
 */
package jp.co.valvilio.fashionAndroid.services.api

import jp.co.valvilio.fashionAndroid.models.datas.OpenBrowser
import retrofit2.http.GET

interface OpenBrowserApi {
  @GET("https://static.shop.example/json/common/openbrowser.json")
  suspend fun getOpenBrowser(): OpenBrowser

  @GET("https://static.shop.example/json/test/common/openbrowser.json")
  suspend fun getOpenBrowserTest(): OpenBrowser
}
