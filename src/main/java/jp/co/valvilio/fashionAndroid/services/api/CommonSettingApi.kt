/*
 * Retrofit service reading the common settings JSON as a CommonSetting; the absolute URLs override
 * any base URL, one live and one test path.
 */
package jp.co.valvilio.fashionAndroid.services.api

import jp.co.valvilio.fashionAndroid.models.datas.CommonSetting
import retrofit2.http.GET

interface CommonSettingApi {
  @GET("https://static.shop.example/json/common/setting.json")
  suspend fun getCommonSetting(): CommonSetting

  @GET("https://static.shop.example/json/test/common/setting.json")
  suspend fun getCommonSettingTest(): CommonSetting
}
