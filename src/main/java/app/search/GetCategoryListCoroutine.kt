/*
 * Wraps one suspending categoryListV2 call, sending the token with an "OAuth2 " prefix and
 * returning the untyped response for callers to cast.
 */
package app.search

import com.valvilio.ecma.openapi.fashion.models.CategoryListAllV2Request

class GetCategoryListCoroutine(
    private val repository: SearchRepositoryImpl,
    private val token: String,
    private val request: CategoryListAllV2Request
) {
    suspend fun invoke(): Any? {
        return repository.rakutenFashionBFFApi.categoryListV2(
            "fashion_android",
            "OAuth2 $token",
            "",
            request
        )
    }
}
