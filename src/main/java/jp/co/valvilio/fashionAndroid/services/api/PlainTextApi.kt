/*
 * Retrofit service fetching two plain-text files, the privacy policy date and the policy text,
 * each returned as a String.
 */
package jp.co.valvilio.fashionAndroid.services.api

import retrofit2.http.GET

interface PlainTextApi {
  @GET("https://policy.shop.example/date/generic.txt")
  suspend fun getPrivacyPolicyDate(): String

  /** The privacy policy's text. */
  @GET("https://policy.shop.example/generic.txt")
  suspend fun getTerms(): String
}
