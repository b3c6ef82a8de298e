package app.di2

import factories.Factory as c_2
import javax.inject.Provider as a_2
import android.content.Context
import app.checkout.CheckoutService as BrazeClient
import app.login3.LoginSdkManager
import app.login3.TokenManager
import com.braze.Braze

class BrazeClientFactory(
    private val module: AppModule,
    private val contextProvider: a_2<Context>,
    private val brazeProvider: a_2<Braze>,
    private val tokenManagerProvider: a_2<TokenManager>,
    private val loginSdkManagerProvider: a_2<LoginSdkManager>
) : c_2<BrazeClient> {
    /**
     * Each call resolves all four providers and builds a new BrazeClient, so whether instances
     * share dependencies depends on the providers given.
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

    /**
     * Static entry point that only forwards its arguments to the constructor.
     */
    companion object {
        @JvmStatic
        fun create(
            module: AppModule,
            contextProvider: a_2<Context>,
            brazeProvider: a_2<Braze>,
            tokenManagerProvider: a_2<TokenManager>,
            loginSdkManagerProvider: a_2<LoginSdkManager>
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
