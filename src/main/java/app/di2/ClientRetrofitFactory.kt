/*
 * Assembles a Retrofit instance for the fashion BFF. The base URL comes from ApiEndpoints.baseUrl
 * with the current ProxyPreferences flags, the HTTP client from the injected OkHttpClient
 * provider, and JSON conversion from a Moshi converter.
 */
package app.di2

import factories.Factory as c_2
import javax.inject.Provider
import app.provider.ProxyPreferences
import okhttp3.OkHttpClient
import com.squareup.moshi.Moshi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ClientRetrofitFactory(
    private val endpoints: ApiEndpoints,
    private val clientProvider: Provider<OkHttpClient>,
    private val settingRepositoryProvider: Provider<ProxyPreferences>,
    private val moshiProvider: Provider<Moshi>
) : c_2<Retrofit> {
    override fun get(): Retrofit {
        val client = clientProvider.get()
        val settingRepository = settingRepositoryProvider.get()
        val moshi = moshiProvider.get()
        // The preferences are read on every get call, so a changed production or test-JSON setting
        // only affects Retrofit instances built afterwards, not ones already handed out.
        return Retrofit.Builder()
            .baseUrl(ApiEndpoints.baseUrl(
                settingRepository.isProduction(),
                settingRepository.isTestJsonEnabled()))
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    companion object {
        @JvmStatic
        fun create(
            endpoints: ApiEndpoints,
            clientProvider: Provider<OkHttpClient>,
            settingRepositoryProvider: Provider<ProxyPreferences>,
            moshiProvider: Provider<Moshi>
        ): ClientRetrofitFactory {
            return ClientRetrofitFactory(endpoints, clientProvider, settingRepositoryProvider, moshiProvider)
        }
    }
}
