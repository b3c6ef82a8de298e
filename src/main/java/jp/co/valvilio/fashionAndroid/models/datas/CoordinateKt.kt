@file:JvmName("CoordinateKt")

package jp.co.valvilio.fashionAndroid.models.datas

import com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendV3InfoRecoItemsInner

/**
 * type and url are left null, so itemUrl is null for these; use torviLixItemUrl.
 */
fun CoordinateRecommendV3InfoRecoItemsInner.toCoordinate(
    trackingTag: String?,
    sid: List<String>?,
) = Coordinate(
    id = coordiId,
    imageUrl = coordiImageUrl,
    shopName = userName,
    height = height,
    heightDisplay = null,
    url = null,
    trackingTag = trackingTag,
    type = null,
    rtg = rtg,
    sid = sid,
)
