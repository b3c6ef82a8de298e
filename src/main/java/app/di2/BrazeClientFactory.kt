/*
 * Creates a CheckoutService, imported here under the alias BrazeClient, from a Context, a Braze
 * instance, a TokenManager and a LoginSdkManager resolved from their providers on each get call.
 * The static create method only forwards its arguments to the constructor, so both routes give the
 * same factory.
 */
package app.di2

import factories.Factory as c_2
import javax.inject.Provider
import android.content.Context
import app.checkout.CheckoutService as BrazeClient
import app.login3.LoginSdkManager
import app.login3.TokenManager
import com.braze.Braze

class BrazeClientFactory(
    private val module: AppModule,
    private val contextProvider: Provider<Context>,
    private val brazeProvider: Provider<Braze>,
    private val tokenManagerProvider: Provider<TokenManager>,
    private val loginSdkManagerProvider: Provider<LoginSdkManager>
) : c_2<BrazeClient> {
    /**
     * Each provider is queried once per call, in parameter order, and the values reach the
     * constructor in that same order; a new CheckoutService is returned every time.
     */
    override fun get(): BrazeClient {
        val context = contextProvider.get()
        val braze = brazeProvider.get()
        val tokenManager = tokenManagerProvider.get()
        val loginSdkManager = loginSdkManagerProvider.get()
        return BrazeClient(
            context,
            braze,
            tokenManager,
            loginSdkManager
        )
    }

    companion object {
        @JvmStatic
        fun create(
            module: AppModule,
            contextProvider: Provider<Context>,
            brazeProvider: Provider<Braze>,
            tokenManagerProvider: Provider<TokenManager>,
            loginSdkManagerProvider: Provider<LoginSdkManager>
        ): BrazeClientFactory {
            return BrazeClientFactory(
                module,
                contextProvider,
                brazeProvider,
                tokenManagerProvider,
                loginSdkManagerProvider
            )
        }
    }
}
