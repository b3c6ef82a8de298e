package app.di2

import androidx.lifecycle.ViewModelProvider
import app.deeplink.DeepLinkNavigator
import app.factory.AppExecutors
import app.login3.CookieStorage
import app.provider.ProxyPreferences
import app.sitecode.SiteCodeHelper
import app.util.AppPreferences
import com.valvilio.ecma.openapi.fashion.apis.RakutenFashionBFFApi
import jp.co.valvilio.fashionAndroid.services.api.SearchHotKeywordApi
import jp.co.valvilio.fashionAndroid.services.api.SearchKeywordCategoryMapApi
import jp.co.valvilio.fashionAndroid.services.api.SearchSuggestApi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Provider

/**
 * Member injection for the screens and views that ask the component to inject them: each @Inject
 * field (of the class and its superclasses) gets the graph's object of the field's type. A type
 * the graph does not hold is built through its @Inject constructor, a Provider parameter getting
 * the graph's provider of that type. The navigator is the one of the screen being injected.
 */
internal class MemberInjector(private val component: AppComponent2, private val navigator: () -> DeepLinkNavigator) {

    fun inject(target: Any) {
        var type: Class<*>? = target.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (!field.isAnnotationPresent(Inject::class.java)) continue
                field.isAccessible = true
                field.set(target, provider(field.type).get())
            }
            type = type.superclass
        }
    }

    private fun provider(type: Class<*>): Provider<*> = when (type) {
        ViewModelProvider.Factory::class.java -> component.viewModelFactoryProvider
        AppExecutors::class.java -> component.appExecutorsProvider
        DeepLinkNavigator::class.java -> Provider { navigator() }
        ProxyPreferences::class.java -> component.settingRepositoryProvider
        CookieStorage::class.java -> component.cookieStorageProvider
        AppPreferences::class.java -> component.appPreferencesProvider
        SiteCodeHelper::class.java -> component.siteCodeHelperProvider
        RakutenFashionBFFApi::class.java -> component.rakutenFashionBffApi
        SearchSuggestApi::class.java -> component.searchSuggestApi
        SearchHotKeywordApi::class.java -> component.searchHotKeywordApi
        SearchKeywordCategoryMapApi::class.java -> component.searchKeywordCategoryMapApi
        else -> Provider { construct(type) }
    }

    private fun construct(type: Class<*>): Any {
        val constructor = type.declaredConstructors.firstOrNull { it.isAnnotationPresent(Inject::class.java) }
            ?: throw IllegalStateException("The graph holds no ${type.name}")
        constructor.isAccessible = true
        val arguments = constructor.genericParameterTypes.map { parameter ->
            if (rawType(parameter) == Provider::class.java) {
                provider(rawType((parameter as ParameterizedType).actualTypeArguments[0]))
            } else {
                provider(rawType(parameter)).get()
            }
        }
        return constructor.newInstance(*arguments.toTypedArray())
    }

    private fun rawType(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        else -> rawType((type as java.lang.reflect.WildcardType).upperBounds[0])
    }
}
