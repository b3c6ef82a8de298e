package app.di2

import factories.Factory as c_2
import javax.inject.Provider as a_2
import app.provider.ProxyPreferences
import okhttp3.OkHttpClient as y_2
import com.squareup.moshi.Moshi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ClientRetrofitFactory(
    private val endpoints: ApiEndpoints,
    private val clientProvider: a_2<y_2>,
    private val settingRepositoryProvider: a_2<ProxyPreferences>,
    private val moshiProvider: a_2<Moshi>
) : c_2<Retrofit> {
    override fun get(): Retrofit {
        val client = clientProvider.get()
        val settingRepository = settingRepositoryProvider.get()
        val moshi = moshiProvider.get()
        // The base URL is read from the proxy settings on every get(), so changed production or
        // test-JSON flags apply only to Retrofit instances built afterwards.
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
            clientProvider: a_2<y_2>,
            settingRepositoryProvider: a_2<ProxyPreferences>,
            moshiProvider: a_2<Moshi>
        ): ClientRetrofitFactory {
            return ClientRetrofitFactory(endpoints, clientProvider, settingRepositoryProvider, moshiProvider)
        }
    }
}
