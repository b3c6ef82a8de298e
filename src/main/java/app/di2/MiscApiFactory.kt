/*
 * Creates one of three Retrofit service interfaces from the injected Retrofit, chosen by
 * serviceId.
 */
package app.di2

import factories.Factory as c_2
import javax.inject.Provider
import jp.co.valvilio.fashionAndroid.services.api.MockApi
import jp.co.valvilio.fashionAndroid.services.api.PlainTextApi
import jp.co.valvilio.fashionAndroid.services.api.SearchHotKeywordApi
import retrofit2.Retrofit

class MiscApiFactory(
    private val module: ApiEndpoints,
    private val retrofitProvider: Provider<Retrofit>,
    private val serviceId: Int
) : c_2<Any> {
    override fun get(): Any {
        // 0 gives MockApi, 1 gives PlainTextApi, and any other value, negatives included, gives
        // SearchHotKeywordApi; the result is typed Any, so callers cast it.
        return when (serviceId) {
            0 -> retrofitProvider.get().create(MockApi::class.java)
            1 -> retrofitProvider.get().create(PlainTextApi::class.java)
            else -> retrofitProvider.get().create(SearchHotKeywordApi::class.java)
        }
    }

    companion object {
        @JvmStatic
        fun create(module: ApiEndpoints, retrofitProvider: Provider<Retrofit>): MiscApiFactory {
            // Always passes serviceId 0, so factories made here yield MockApi.
            return MiscApiFactory(module, retrofitProvider, 0)
        }
    }
}
