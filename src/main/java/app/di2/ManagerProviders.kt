/*
 * Builds a new object on each get() call from three provider slots, chosen by kind: kind 0 builds
 * a CookieStorage, and any other kind builds a PushSDKManager. The slot names don't describe their
 * contents. Callers must wire each slot with the type the chosen constructor expects at that
 * position, or get() fails with ClassCastException.
 */
package app.di2

import app.util.AppPreferences
import app.login.SdkComponent
import app.login3.CookieStorage
import app.login3.TokenManager
import app.provider.ProxyPreferences
import factories.Factory
import jp.co.valvilio.fashionAndroid.sdk.push.PushSDKManager
import login.BackgroundLoginRequester
import app.checkout.CheckoutService
import providers.Provider2

class ManagerProviders(
    val module: Any,
    val tokenProvider: Provider2<*>,
    val settingProvider: Provider2<*>,
    val brazeProvider: Provider2<*>,
    val kind: Int
) : Factory<Any> {

    override fun get(): Any {
        when (this.kind) {
            // Kind 0 expects SdkComponent, BackgroundLoginRequester and AppPreferences from the
            // token, setting and braze slots, in that order. Other kinds expect TokenManager,
            // ProxyPreferences and CheckoutService from the same slots.
            0 -> return CookieStorage((this.tokenProvider.get() as SdkComponent), (this.settingProvider.get() as BackgroundLoginRequester), (this.brazeProvider.get() as AppPreferences))
            else -> return PushSDKManager((this.tokenProvider.get() as TokenManager), (this.settingProvider.get() as ProxyPreferences), (this.brazeProvider.get() as CheckoutService))
        }
    }

    /**
     * forLoginManagerModule fixes kind 0 and forPushModule fixes kind 1. The module is stored, but
     * get() never reads it.
     */
    companion object {
        fun forLoginManagerModule(module: AuthModule, tokenProvider: Provider2<*>, settingProvider: Provider2<*>, brazeProvider: Provider2<*>): ManagerProviders {
            val settingProvider = settingProvider
            val tokenProvider = tokenProvider
            val brazeProvider = brazeProvider
            val module = module
            return ManagerProviders(module, tokenProvider, settingProvider, brazeProvider, 0)
        }

        fun forPushModule(module: AppModule, tokenProvider: Provider2<*>, settingProvider: Provider2<*>, brazeProvider: Provider2<*>): ManagerProviders {
            val settingProvider = settingProvider
            val tokenProvider = tokenProvider
            val brazeProvider = brazeProvider
            val module = module
            return ManagerProviders(module, tokenProvider, settingProvider, brazeProvider, 1)
        }
    }
}
