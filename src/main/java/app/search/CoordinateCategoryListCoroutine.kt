/*
 * Suspend extension on SearchRepositoryImpl that sends a coordinate category list request, with
 * the token passed as "OAuth2 <token>".
 */
package app.search

import com.valvilio.ecma.openapi.fashion.models.CoordinateCategoryListV1Request

internal suspend fun SearchRepositoryImpl.coordinateCategoryListCoroutine(
        accessToken: String,
        requestBody: CoordinateCategoryListV1Request
) = rakutenFashionBFFApi.coordinateCategoryListV1(
        "fashion_android",
        "OAuth2 $accessToken",
        "", requestBody
)
