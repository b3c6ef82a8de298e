/*
 * Acts as a provider for two unrelated products selected by providerId: ids 0 and 1 build a
 * Retrofit client for the fashion BFF, and any other id builds a SessionTokenProvider. The
 * constructor parameters are untyped and their meaning changes with the id, so each branch casts
 * them to the types it needs.
 */
package app.di2

import factories.Factory as c_2
import javax.inject.Provider
import app.login3.LoginSdkManager
import app.login3.TokenManager
import app.provider.ProxyPreferences
import app.analytics2.SessionTokenProvider
import okhttp3.OkHttpClient
import com.squareup.moshi.Moshi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitProvider(
    private val module: Any,
    private val clientProvider: Provider<*>,
    private val settingRepositoryProvider: Provider<*>,
    private val moshiProvider: Provider<*>,
    private val providerId: Int
) : c_2<Any> {
    /**
     * Both branches run the same steps: cast the inputs, take the base URL from the current
     * ProxyPreferences flags, then attach the client and a Moshi converter. A new Retrofit is
     * built on every call.
     */
    fun buildRetrofit(): Retrofit {
        return when (providerId) {
            0 -> {
                // A module that is not an ApiEndpoints makes this cast throw ClassCastException
                // before any provider is queried.
                val endpoints = module as ApiEndpoints
                val client = clientProvider.get() as OkHttpClient
                val settingRepository = settingRepositoryProvider.get() as ProxyPreferences
                val moshi = moshiProvider.get() as Moshi
                Retrofit.Builder()
                    .client(client)
                    .baseUrl(ApiEndpoints.baseUrl(
                        settingRepository.isProduction(),
                        settingRepository.isTestJsonEnabled()))
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .build()
            }
            else -> {
                val endpoints = module as ApiEndpoints
                val client = clientProvider.get() as OkHttpClient
                val settingRepository = settingRepositoryProvider.get() as ProxyPreferences
                val moshi = moshiProvider.get() as Moshi
                Retrofit.Builder()
                    .client(client)
                    .baseUrl(ApiEndpoints.baseUrl(
                        settingRepository.isProduction(),
                        settingRepository.isTestJsonEnabled()))
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .build()
            }
        }
    }

    override fun get(): Any {
        return when (providerId) {
            0 -> buildRetrofit()
            1 -> buildRetrofit()
            else -> {
                // Here the providers are read differently: clientProvider must supply a
                // TokenManager, settingRepositoryProvider a LoginSdkManager, moshiProvider a
                // ProxyPreferences, and module must be an AppModule; otherwise a cast throws
                // ClassCastException.
                val module = this.module as AppModule
                val tokenManager = clientProvider.get() as TokenManager
                val loginSDKManager = settingRepositoryProvider.get() as LoginSdkManager
                val settingRepository = moshiProvider.get() as ProxyPreferences
                SessionTokenProvider(tokenManager, loginSDKManager, settingRepository)
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(
            module: ApiEndpoints,
            clientProvider: Provider<*>,
            settingRepositoryProvider: Provider<*>,
            moshiProvider: Provider<*>
        ): RetrofitProvider {
            // Always uses providerId 0, so instances made here return Retrofit; reaching the
            // SessionTokenProvider branch requires the constructor.
            return RetrofitProvider(module, clientProvider, settingRepositoryProvider, moshiProvider, 0)
        }
    }
}
