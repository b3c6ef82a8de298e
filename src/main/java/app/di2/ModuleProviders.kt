/*
 * Builds shared infrastructure objects chosen by kind: an HTTP logging interceptor, a repository
 * wired from the app component, a configured Moshi, or a tracker. Each of these is newly created
 * on every get() call. For any other kind, nothing is created: get() finds an existing
 * BaseFragment by walking up the view tree from the provided View.
 */
package app.di2

import di.AppComponentImpl
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import analytics2.RatTracker
import android.view.View
import android.view.ViewParent
import androidx.fragment.app.Fragment
import app.base.BaseFragment
import app.mypage.MyPageRepositoryImpl
import app.push.AppUtils
import app.support.AppHelper
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import factories.Factory
import json.time.OffsetDateTimeAdapter
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import logger.LayoutInflaterUtils
import okhttp3.logging.HttpLoggingInterceptor
import providers.Provider2
import com.squareup.moshi.Moshi
import java.time.OffsetDateTime
import java.util.Date

/**
 * Picks its product by kind: 0 logging interceptor, 1 MyPageRepositoryImpl, 2 Moshi, 3
 * RatTracker, anything else the BaseFragment owning a View. source is read only in that last
 * branch.
 */
class ModuleProviders(
    val kind: Int,
    val source: Any?
) : Factory<Any> {

    override fun get(): Any {
        when (this.kind) {
            0 -> {
                val instance = LayoutInflaterUtils()
                // LayoutInflaterUtils is passed as the interceptor's logger, so at BODY level the
                // request and response headers and bodies all go to it.
                val httpLoggingInterceptor = HttpLoggingInterceptor(instance)
                val loggingLevel = HttpLoggingInterceptor.Level.BODY
                httpLoggingInterceptor.level = loggingLevel
                return httpLoggingInterceptor
            }
            1 -> {
                val instance = MyPageRepositoryImpl()
                val injector: AppComponent = FashionApp.appComponent
                // The holder's component must be an AppComponentImpl. The repository's API field
                // is filled from that component's provider after the repository is constructed.
                val component = FashionApp.AppComponentHolder.getAppComponent() as AppComponentImpl
                instance.rakutenFashionBFFApi = component.rakutenFashionBffApi.get()
                return instance
            }
            2 -> {
                val kProperty = Moshi.Builder()
                kProperty.add(KotlinJsonAdapterFactory())
                // nullSafe() lets the Date and OffsetDateTime adapters read and write JSON null as
                // null.
                kProperty.add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
                kProperty.add(OffsetDateTime::class.java, OffsetDateTimeAdapter().nullSafe())
                return kProperty.build()
            }
            3 -> {
                val instance = RatTracker()
                return instance
            }
            else -> {
                val rootView = (this.source as Provider2<*>).get() as View
                var view: View? = rootView
                var fragment: Fragment?
                // Walk up the view hierarchy until a view tagged with its Fragment is found
                while (true) {
                    if (view == null) {
                        fragment = null
                        break
                    }
                    // If a view's tag under fragment_container_view_tag is not a Fragment,
                    // fragment stays null and the walk moves on to the parent.
                    val tag = view.getTag(R.id.fragment_container_view_tag)
                    fragment = tag as? Fragment
                    if (fragment != null) {
                        break
                    }
                    // The walk ends when there is no parent. A parent that is not a View, such as
                    // the view root, sets view to null, so the next pass stops with fragment null.
                    val parent: ViewParent = view.parent ?: break
                    view = parent as? View
                }
                if (fragment != null) {
                    // The nearest tagged Fragment must be a BaseFragment, or this cast throws.
                    return fragment as BaseFragment
                }
                // Reached when neither the starting View nor any of its ancestors carries a
                // Fragment tag.
                throw IllegalStateException("View $rootView does not have a Fragment set")
            }
        }
    }

    companion object {
        /**
         * forFragmentModule gives kind 1, forLoggingModule gives kind 3 and forNetworkModule gives
         * kind 0.
         */
        fun forFragmentModule(module: AppUtils): ModuleProviders {
            val source = module
            return ModuleProviders(1, source)
        }

        /**
         * Yields kind 2, the Moshi.
         */
        fun forJsonModule(module: ApiEndpoints): ModuleProviders {
            val source = module
            return ModuleProviders(2, source)
        }

        fun forLoggingModule(module: AppHelper): ModuleProviders {
            val source = module
            return ModuleProviders(3, source)
        }

        fun forNetworkModule(module: NetworkModule): ModuleProviders {
            val source = module
            return ModuleProviders(0, source)
        }
    }
}
