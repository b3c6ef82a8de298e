/*
 * Retrofit service for search autocomplete, with one method per host: HTTPS production and
 * plain-HTTP staging. Both take the same arguments and wrap the result in a Response, which
 * exposes status and body.
 */
package jp.co.valvilio.fashionAndroid.services.api

import jp.co.valvilio.fashionAndroid.models.datas.SearchSuggest
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchSuggestApi {
  /**
   * The sid fills both the path segment and a query parameter, and the query parameters are
   * appended after the fixed format=json; q is marked encoded, so its text is sent without further
   * percent-encoding.
   */
  @GET("https://suggest.shop.example/gsp-ac/autocomplete/v1/autocomplete.{sid}_item?format=json")
  suspend fun getSearchSuggest(
    @Path("sid") sidPath: String,
    @Query("sid") sidQuery: String,
    @Query("q", encoded = true) query: String,
    @Query("ci") ci: String,
    @Query("st") samplingToken: String
  ): Response<SearchSuggest>

  @GET("http://suggest-stg.shop.example/autocomplete/v1/autocomplete.{sid}_item?format=json")
  suspend fun getSearchSuggestStg(
    @Path("sid") sidPath: String,
    @Query("sid") sidQuery: String,
    @Query("q", encoded = true) query: String,
    @Query("ci") ci: String,
    @Query("st") samplingToken: String
  ): Response<SearchSuggest>
}
