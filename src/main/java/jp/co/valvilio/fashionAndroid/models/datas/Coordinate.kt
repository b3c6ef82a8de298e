/*
 * Holds one parcelable coordinate entry and derives display text and links from its nullable
 * fields. RECOMMEND and ADDITIONAL entries link to an id-based URL, and all other types link to
 * url. The tracking variants pass that link, trackingTag (empty when null) and rtg to
 * WebUrls.appendRtgParam.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ui.webview.base.RakutenUrls as WebUrls

@Parcelize
data class Coordinate(
    val id: Int? = null,
    val imageUrl: String? = null,
    val shopName: String? = null,
    val height: Int? = null,
    val heightDisplay: String? = null,
    val url: String? = null,
    val trackingTag: String? = null,
    val type: CoordinateType? = null,
    val rtg: String? = null,
    val sid: List<String>? = null,
    /** The list the coordinate was shown in. */
    val categoryName: String? = null,
) : Parcelable {

    /**
     * A non-null heightDisplay wins; otherwise height gets a cm suffix, e.g. 170 gives "170cm".
     * When both are null the result is an empty string.
     */
    val heightText: String
        get() = height?.let { "${it}cm" }.orEmpty().let { heightText ->
            heightDisplay?.let { heightDisplayText ->
                heightDisplayText
            } ?: heightText
        }

    val itemUrl: String?
        get() {
            // A null type falls through to url.
            return if (type == CoordinateType.RECOMMEND || type == CoordinateType.ADDITIONAL) {
                torviLixItemUrl
            } else {
                url
            }
        }

    val itemUrlWithTracking: String?
        get() {
            return itemUrl?.let { item ->
                WebUrls.appendRtgParam(item, trackingTag.orEmpty(), rtg)
            }
        }

    /**
     * An id of 42 yields the base URL with the path coordinate/42; a null id yields an empty
     * string rather than null.
     */
    val torviLixItemUrl: String
        get() = id?.let { coordinateId ->
            Uri.parse("https://fashion.example")
                .buildUpon()
                .appendPath("coordinate")
                .appendPath(coordinateId.toString())
                .build()
                .toString()
        }.orEmpty()

    val torviLixItemUrlWithTracking: String
        get() = WebUrls.appendRtgParam(torviLixItemUrl, trackingTag.orEmpty(), rtg)
}
