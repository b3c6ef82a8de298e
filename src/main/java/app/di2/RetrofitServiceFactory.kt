/*
 * Creates one of three Retrofit service interfaces from the injected Retrofit: serviceId 0 gives
 * CommonSettingApi, 1 gives RakutenFashionBFFApi, and any other value gives SearchSuggestApi. The
 * result is typed Any, so the receiver casts it.
 */
package app.di2

import factories.Factory as c_2
import javax.inject.Provider
import com.valvilio.ecma.openapi.fashion.apis.RakutenFashionBFFApi
import jp.co.valvilio.fashionAndroid.services.api.CommonSettingApi
import jp.co.valvilio.fashionAndroid.services.api.SearchSuggestApi
import retrofit2.Retrofit

class RetrofitServiceFactory(
    private val endpoints: ApiEndpoints,
    private val retrofitProvider: Provider<Retrofit>,
    private val serviceId: Int
) : c_2<Any> {
    override fun get(): Any {
        return when (serviceId) {
            0 -> retrofitProvider.get().create(CommonSettingApi::class.java)
            1 -> retrofitProvider.get().create(RakutenFashionBFFApi::class.java)
            else -> retrofitProvider.get().create(SearchSuggestApi::class.java)
        }
    }
}
