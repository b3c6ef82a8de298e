/*
 * Serves three login and network objects through one Factory, chosen by the kind that the
 * companion sets. Kind 0 builds and registers the process-wide SdkComponent, kind 1 builds a
 * BackgroundLoginRequester, and kind 2 builds an HTTP interceptor. What module and the two
 * provider slots hold depends on kind. For kinds 0 and 1, module must be an AuthModule and
 * settingProvider must yield ProxyPreferences. For kind 2, module must be a NetworkModule and
 * settingProvider must yield an Application.
 */
package app.di2

import android.app.Application
import android.content.Context
import android.widget.Toast
import app.login.DefaultComponent
import app.login.SdkComponent
import app.login3.TokenManager
import app.net.RequestInterceptor
import app.provider.ProxyPreferences
import app.support2.Logger2
import app.support2.SecurityConstants
import factories.Factory
import login.BackgroundLoginRequester
import providers.Provider2
import java.util.Locale

class LoginProviders(
    val module: Any,
    val contextProvider: Provider2<*>,
    val settingProvider: Provider2<*>,
    val kind: Int
) : Factory<Any> {

    override fun get(): Any {
        when (this.kind) {
            0 -> {
                val instance = (this.module as AuthModule)
                val context = this.contextProvider.get() as Context
                val settingRepository = this.settingProvider.get() as ProxyPreferences
                // The login SDK's providers ask for the app's scopes too (isLoggedIn() checks the member's token for them).
                SecurityConstants.allowedScopes.addAll(TokenManager.SCOPES.split(","))
                val builder = SdkComponent.Builder(context)
                // The staging flag is read from the stored setting before the component is built
                // from this builder.
                builder.useStaging = settingRepository.isStaging()
                synchronized(builder) {
                    // A second kind-0 get() throws here while SdkComponent.instance is still a
                    // DefaultComponent, so this path initialises the login SDK only once unless
                    // that instance is replaced elsewhere.
                    if (SdkComponent.instance is DefaultComponent) {
                        throw IllegalStateException("LoginManager already initialized!")
                    }
                    SdkComponent.instance = DefaultComponent(builder)
                }
                // The two literals differ, so debug is false and Logger2.verbose is cleared.
                val debug = "release" == "debug"
                Logger2.verbose = debug
                // The warning Toast uses the context held by the newly registered component, read
                // back from SdkComponent.instance.
                val appContext = SdkComponent.instance.context
                // Warn when debug mode is on in a non-debuggable build
                if (debug && (appContext.applicationInfo.flags and 2) == 0) {
                    val locale = Locale.ENGLISH
                    // A duration of 1 is Toast.LENGTH_LONG.
                    Toast.makeText(
                        appContext,
                        "'" + appContext.packageName + "' is using User Module in DEBUG mode. Disable before release!",
                        1
                    ).show()
                }
                // Returns the shared instance that was just assigned, not a fresh object per call.
                return SdkComponent.instance
            }
            1 -> {
                val instance = (this.module as AuthModule)
                val context = this.contextProvider.get() as Context
                val settingRepository = this.settingProvider.get() as ProxyPreferences
                // Each kind-1 call builds a new requester; nothing is cached in this factory.
                return BackgroundLoginRequester(context, settingRepository)
            }
            else -> {
                val instance = this.module as NetworkModule
                val context = this.contextProvider.get() as Context
                val application = this.settingProvider.get() as Application
                // RequestInterceptor is returned whenever the context has an AssetManager.
                // Otherwise an AssetMockInterceptor is built from the Application.
                if (context.assets != null) {
                    return RequestInterceptor()
                }
                return AssetMockInterceptor(application)
            }
        }
    }

    /**
     * Each factory fixes the kind: forLoginManagerInstance 0, forLoginHttpModule 1 and
     * forLoginApiModule 2.
     */
    companion object {
        fun forLoginApiModule(module: NetworkModule, contextProvider: Provider2<*>, settingProvider: Provider2<*>): LoginProviders {
            val contextProvider = contextProvider
            val settingProvider = settingProvider
            val module = module
            return LoginProviders(module, contextProvider, settingProvider, 2)
        }

        fun forLoginHttpModule(module: AuthModule, contextProvider: Provider2<*>, settingProvider: Provider2<*>): LoginProviders {
            val contextProvider = contextProvider
            val settingProvider = settingProvider
            val module = module
            return LoginProviders(module, contextProvider, settingProvider, 1)
        }

        fun forLoginManagerInstance(module: AuthModule, contextProvider: Provider2<*>, settingProvider: Provider2<*>): LoginProviders {
            val contextProvider = contextProvider
            val settingProvider = settingProvider
            val module = module
            return LoginProviders(module, contextProvider, settingProvider, 0)
        }
    }
}
