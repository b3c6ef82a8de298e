/*
 * Adds one SKU to the cart with a single basket-wrapper request. addSkuToCart picks an
 * organization code from the environment and builds an action list. It wraps the list and the
 * session key into the request, then sends it on the IO dispatcher and returns the raw reply as
 * Any?. Both fields are lateinit, so they must be injected before the first call, or reading them
 * throws UninitializedPropertyAccessException.
 */
package app.favorite.item

import app.provider.ProxyPreferences
import com.valvilio.ecma.openapi.fashion.apis.RakutenFashionBFFApi
import com.valvilio.ecma.openapi.fashion.models.ActionObjectInner
import com.valvilio.ecma.openapi.fashion.models.BasketWrapperFeatureRequest
import com.valvilio.ecma.openapi.fashion.models.BasketWrapperInfoObject
import com.valvilio.ecma.openapi.fashion.models.BasketWrapperRequest
import com.valvilio.ecma.openapi.fashion.models.BasketwrapperRequestParamObject
import com.valvilio.ecma.openapi.fashion.models.BasketwrapperRequestParameterObject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CartRepositoryImpl : CartRepository {
    @Inject
    lateinit var api: RakutenFashionBFFApi

    @Inject
    lateinit var settingRepository: ProxyPreferences

    override suspend fun addSkuToCart(
        accessToken: String,
        cartSessionKey: String?,
        quantity: Long,
        skuId: String
    ): Any? {
        // addItem always comes first. createCartSessionKey is added only when no key was passed,
        // so a null or "" key sends two actions and a real key sends one.
        val actions = mutableListOf<ActionObjectInner>()
        // organization code depends on the configured environment
        val fashionCommodityOrganizationCode: Int
        if (settingRepository.isProduction()) {
             fashionCommodityOrganizationCode = 279405
        } else {
            fashionCommodityOrganizationCode = 510824
        }
        val itemSetItemObject = BasketwrapperRequestParamObject(
            fashionCommodityOrganizationCode,
            quantity,
            1,
            null,
            null,
            skuId,
            null,
            null,
            null)
        actions.add(
            ActionObjectInner("addItem", itemSetItemObject))
        if (cartSessionKey.isNullOrEmpty()) {
            actions.add(
                ActionObjectInner("createCartSessionKey"))
        }
        val request = BasketWrapperRequest(
            features = BasketWrapperFeatureRequest(
                BasketWrapperInfoObject(
                    BasketwrapperRequestParameterObject(
                        105,
                        cartSessionKey,
                        actions = actions))
                ))
        // The authorization argument is the token prefixed with "OAuth2 ", and the reply is
        // returned as is.
        return withContext(Dispatchers.IO) {
            api.fashionBasketWrapper(
                "fashion_android",
                "OAuth2 $accessToken",
                "", request)
        }
    }
}
