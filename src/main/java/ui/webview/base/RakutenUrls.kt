/*
 * Builds and classifies the URLs the web view loads. The builders add tracking, referral and
 * image-sizing query parameters to fixed bases or to given URLs, and turn custom-scheme deep links
 * into https pages. The predicates decide whether a page is a cart, checkout, login, favorite or
 * magazine page, or whether it matches a supplied pattern list. The object keeps no mutable state
 * of its own. The magazine checks read the first entry of AppConfig.commonSetting, so they can
 * only return true once a common setting has been stored there.
 */
package ui.webview.base

import android.content.UriMatcher
import android.net.Uri
import androidx.core.net.toUri
import app.bindingadapter.AppConfig
import app.constants.ShopTab
import java.net.URI
import java.net.URISyntaxException
import java.util.regex.Pattern
import jp.co.valvilio.fashionAndroid.BuildConfig

internal object RakutenUrls {

    /**
     * The three grp15 parameters are added only when the text grp15_adid appears nowhere in the
     * URL; this is a plain substring test, so the text inside any value also skips the step.
     * grp15_p carries the application id, and grp15_sb is "0" for the release build type and "1"
     * for any other.
     */
    fun addGrp15Params(url: String, adid: String): String {
        if (!url.contains("grp15_adid")) {
            return Uri.parse(url).buildUpon()
                .appendQueryParameter("grp15_adid", adid)
                .appendQueryParameter("grp15_p", BuildConfig.APPLICATION_ID)
                .appendQueryParameter("grp15_sb", if (BuildConfig.BUILD_TYPE == "release") "0" else "1").build()
                .toString()
        }
        return url
    }

    /**
     * The empty path segment gives the path a trailing slash before the query. rtg takes userInput
     * whenever it is non-null, so even an empty input string wins over gender.
     */
    fun appendRtgParam(url: String, gender: String, userInput: String?): String {
        return Uri.parse(url).buildUpon()
                .appendPath("")
                .appendQueryParameter("rtg", userInput ?: gender)
                .build().toString()
    }

    /**
     * The scid value goes through Uri.Builder, so it is query-encoded like any other parameter.
     */
    fun restockRequestInfoUrl(): String {
        val mUri = Uri.parse("https://brandavenue.valvilio.co.jp/info").buildUpon()
                .appendQueryParameter(
                        "scid",
                        "wi_fsn_androidapp_push_normal_nt_brn_rba-info_restock-request"
                )
                .build().toString()
        return mUri
    }

    /**
     * Only URIs whose scheme starts with the app's custom prefix are rewritten; every other URI
     * comes back as its plain string.
     */
    fun resolveDeepLinkUrl(uri: Uri): String {
        return when {
            uri.scheme?.startsWith("rakuten-fashion-app") == true -> {
                val adLink = uri.getQueryParameter("ad_link")
                val url = when {
                    // With no ad_link, the same authority, path, query and fragment are reused
                    // under https. The multi-argument URI constructor quotes illegal characters,
                    // and a URISyntaxException is not caught here.
                    adLink.isNullOrEmpty() -> URI("https", uri.authority, uri.path, uri.query, uri.fragment).toString()
                    else -> {
                        val url = uri.toString()
                        // The target is the raw text after the first "ad_link=", not the decoded
                        // parameter value. Any &-separated parameters after it therefore stay part
                        // of the target, which is then upgraded by toHttpsUrl.
                        val adLinkUri = Uri.parse(url.substringAfter("ad_link=", url))
                        adLinkUri.toHttpsUrl()
                    }
                }
                url
            }
            else -> uri.toString()
        }
    }

    /**
     * Any scheme beginning with http, including http and https, is rebuilt as https from its
     * parts; other schemes are returned unchanged.
     */
    fun Uri.toHttpsUrl(): String {
        return when {
            scheme?.startsWith("http") == true -> {
                URI("https", authority, path, query, fragment).toString()
            }
            else -> toString()
        }
    }

    /**
     * The trailing empty segment makes the path end in cartall/. shop_bid depends only on
     * isTShopItem, and l-id uses tab 1, which gives brn_btmnavi_cart.
     */
    fun buildCartUrl(isTShopItem: Boolean): String {
        return Uri.parse("https://sp.basket.step.shop.example/rms/mall/bss/")
            .buildUpon()
            .appendPath("cartall")
            .appendPath("")
            .appendQueryParameter("shop_bid", if (isTShopItem) "279405" else "510824")
            .appendQueryParameter("l-id", brnTrackingId(1, "cart"))
            .build()
            .toString()
    }

    /**
     * The first segment picks the store folder, the shop id is trimmed, and the item id is
     * lower-cased. fitin and composite-to request a centered 500 by 600 image. Any exception while
     * building returns an empty string.
     */
    fun buildTshopItemUrl(shopId: String?,itemId: String?,isBrandAvenue: Boolean): String {
        return try {
            Uri.parse("https://tshop.r10s.jp")
                .buildUpon()
                .appendPath(if (isBrandAvenue) "_brandavenue" else "stylife")
                .appendPath("cabinet")
                .appendPath("item")
                .appendPath(shopId?.trim())
                .appendPath(itemId?.lowercase())
                .appendQueryParameter("fitin", "500:600")
                .appendQueryParameter("composite-to", "center,center|500:600")
                .build()
                .toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * An id that already starts with the image host, compared case-insensitively, is returned as
     * it is. Otherwise the id is placed directly after /img with no slash added, and a null id
     * becomes the text null.
     */
    fun toBrandavenueImageUrl(shopId: String?): String {
        return if (!shopId.isNullOrBlank() && shopId.startsWith("https://brandavenue.r10s.jp", true)) {
            shopId
        } else "https://brandavenue.r10s.jp/img${shopId}"
    }

    /**
     * The path is item followed by itemId. product_color_cd is added only for a non-null colour,
     * and scd=S only when addScd is exactly true, so null acts like false. Any exception returns
     * an empty string.
     */
    fun buildItemUrl(itemId: String, colorId: String?, addScd: Boolean?): String {
        return try {
            val uri = Uri.parse("https://brandavenue.valvilio.co.jp").buildUpon()
                .appendPath("item")
                .appendPath(itemId)
            if (colorId != null) {
                uri.appendQueryParameter("product_color_cd", colorId)
            }
            if (addScd == true) {
                uri.appendQueryParameter("scd", "S")
            }
            uri.build().toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * For example, flags 2 or 3 drop the colour while 1 keeps it. scd is never added here because
     * addScd is passed as null.
     */
    fun buildItemUrlWithOptionalColor(itemId: String, colorId: String?, flags: Int): String {
        // bit 2 of flags leaves the colour out
        return buildItemUrl(itemId, colorId.takeUnless { (flags and 2) != 0 }, null)
    }

    // tab 1 is the bottom navigation, tab 2 the favorite shop, any other the app top
    fun brnTrackingId(tabId: Int, screenName: String?): String {
        // A null screenName is written as the text null, so tab 5 with null gives brn_apptop_null.
        return "brn_${if (tabId == 1) "btmnavi" else if (tabId == 2) "cybeza" else "apptop"}_$screenName"
    }

    /**
     * ap is always appended, so calling this on a URL that already has ap yields two ap
     * parameters.
     */
    fun withApParam(url: String, ActionName: String): String {
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("ap", ActionName)
                .build().toString()
    }

    /**
     * The first argument serves as the base URL, and the fixed campaign page is used only when it
     * is null. For example, screenName top with isLogin false gives l-id
     * fashionapp_top_normal_spu_top_nonlogin.
     */
    fun buildPointUpUrl(loginId: String?, screenName: String, isLogin: Boolean): String {
        return Uri.parse(loginId ?: "https://event.valvilio.co.jp/campaign/point-up/everyday/point/").buildUpon().also {
            it.appendQueryParameter("l-id", "fashionapp_top_normal_spu_$screenName${if (isLogin) "" else "_nonlogin"}")
        }.build().toString()
    }

    /**
     * The list mixes full URLs with bare path fragments. Nothing in this object reads it, so how
     * each entry is matched is decided by its callers.
     */
    val allowedUrls: List<String> = listOf("https://brandavenue.valvilio.co.jp/item/stockrequest/complete/", "https://emagazine.valvilio.co.jp/ne", "https://emagazine.valvilio.co.jp/ns", "rms/nid/regist", "profile/account-security/delete", "rms/nid/redirectStatus", "https://ask.step.valvilio.co.jp/inquiry-form/")

    /**
    PURPOSE : Checks if the given url [url] matches Cart or Commit URL, or is an item.valvilio.co.jp page
     */
    fun isCartOrCommitUrl(url: String):Boolean{
        // The pattern is compiled on every call. matches() requires the whole URL to fit, and the
        // optional host prefix is one t-led label followed by a dot.
        val shopUrlRegex = Pattern.compile("https://(t[s|2|3]?\\.)?sp.basket.step.shop.example/rms/mall/bss/(cart|commit|mcommit).*")
        return shopUrlRegex.matcher(url).matches() || url.startsWith("https://item.valvilio.co.jp")
    }
    /**
    Returns false if url matches shopTabUrl, brandAvenueHost, brandAvenueHostTest or the lucky bag page,
    otherwise true if it matches any of pattern from patterns array
     */
    fun matchesUrlPatterns(url: String, patterns : java.util.ArrayList<String>, isTest: Boolean = false): Boolean {
        val shopTabUrl = Pattern.compile("https://item.valvilio.co.jp/stylife/*").matcher(url)
        val brandAvenueHost =
            Pattern.compile("https://item.valvilio.co.jp/_brandavenue/*").matcher(url)
        val brandAvenueHostTest =
            Pattern.compile("https://item.valvilio.co.jp/_qa_brandavenue-rpay/*").matcher(url)
        val luckybagRegex =
            Pattern.compile("https://item.valvilio.co.jp/_rfashion-luckybag/*").matcher(url)
        val luckybagTestRegex =
            Pattern.compile("https://item.valvilio.co.jp/rfashion-luckybag/*").matcher(url)
        return when {
            // The exclusions are checked before any pattern and win over it. The stylife path is
            // always excluded, the two brand avenue paths only when isTest is set, and one of the
            // two lucky-bag paths depending on isTest.
            shopTabUrl.find() || (isTest && (brandAvenueHost.find() || brandAvenueHostTest.find())) || (if (isTest) luckybagRegex.find() else luckybagTestRegex.find()) -> {
                false
            }
            else -> {
                patterns.any {
                    val isUrlPattern = it.endsWith("*")
                    if (isUrlPattern || it == url) {
                        val patternMatches = Pattern.compile(it).matcher(url).find()
                        patternMatches
                    } else {
                        false
                    }
                }
            }
        }
    }

    /**
     * Check whether the url is the favorite page or a login page redirecting to it
     * @param url current web page url
     */
    fun isFavoriteUrl(url: String): Boolean {
        // A new matcher is built on every call, with both favorite paths under the store authority
        // mapped to the FAVORITE ordinal. UriMatcher compares authority and path only, not scheme.
        val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
        uriMatcher.addURI("https://store.example".toUri().authority, "mypage/favorite/", ShopTab.FAVORITE.ordinal)
        uriMatcher.addURI("https://store.example".toUri().authority, "mypage/favorite/shop/", ShopTab.FAVORITE.ordinal)

        val inputUri = url.toUri()
        val loginUri = "https://store.example/login".toUri()
        // The URL counts when it matches directly, or when it is the login page (same authority
        // and path, query ignored) whose redirect_url matches. A missing redirect_url gives null,
        // which never equals the ordinal.
        return uriMatcher.match(url.toUri()) == ShopTab.FAVORITE.ordinal || ((inputUri.authority == loginUri.authority && inputUri.path == loginUri.path)
                && (inputUri.getQueryParameter("redirect_url")?.let { uriMatcher.match(it.toUri()) } == ShopTab.FAVORITE.ordinal))
    }

    /**
     * The URI is normalised to scheme, authority, path and fragment, with the query dropped and a
     * trailing slash forced. The result is compared with magazine_url exactly and looked up in the
     * magazine02_url list. Configured values therefore match only if they end in a slash and carry
     * no query. A URISyntaxException yields null, which never equals a magazine_url string.
     */
    internal fun Uri.isMagazineUrl(): Boolean =
            (try {
                URI(scheme, authority, path, null, fragment).toString().let { url ->
                    when {
                        url.endsWith("/") -> url
                        else -> "$url/"
                    }
                }
            } catch (exp: URISyntaxException) {
                null
            }).let {
                it == (AppConfig.commonSetting?.setting?.firstOrNull()?.magazine_url ?: "")
                        || (AppConfig.commonSetting?.setting?.firstOrNull()?.magazine02_url ?: emptyList()).contains(it)
            }

    fun isCartFlowUrl(url: String): Boolean {
        val inputUri = url.toUri()
        // Opaque URIs such as mailto: have no hierarchical parts, and Android's getQueryParameter
        // throws on them, so they are rejected first.
        if (inputUri.isOpaque) return false
        val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
        // Each checkout step is registered both bare and with one extra segment. The host is
        // fixed, so the t-prefixed hosts are caught only by the regex checks below.
        uriMatcher.addURI("sp.basket.step.shop.example", "rms/mall/bss/mconfirmorderquicknormalize/", ShopTab.CART.ordinal)
        uriMatcher.addURI("sp.basket.step.shop.example", "rms/mall/bss/mconfirmorderquicknormalize/*", ShopTab.CART.ordinal)
        uriMatcher.addURI("sp.basket.step.shop.example", "rms/mall/bss/mpayment/", ShopTab.CART.ordinal)
        uriMatcher.addURI("sp.basket.step.shop.example", "rms/mall/bss/mpayment/*", ShopTab.CART.ordinal)
        uriMatcher.addURI("sp.basket.step.shop.example", "rms/mall/bss/msendto/", ShopTab.CART.ordinal)
        uriMatcher.addURI("sp.basket.step.shop.example", "rms/mall/bss/msendto/*", ShopTab.CART.ordinal)

        // A login URL whose l2-id contains step0_sp_purchase also counts as part of the cart flow.
        val urlL2Id: String? = inputUri.getQueryParameter("l2-id")
        return uriMatcher.match(inputUri) == ShopTab.CART.ordinal ||
                url.matches(Regex("https://(t[s|2|3]?\\.)?sp.basket.step.shop.example/rms/mall/bss/(morderfrom|mrelogin).*")) ||
                url.matches(Regex("https://(t[s|2|3]?\\.)?sp.basket.step.shop.example/rms/mall/bss/(commit|mcommit).*")) ||
                (isLoginUrl(url) && urlL2Id != null && urlL2Id.contains("step0_sp_purchase"))
    }

    /** A page of the magazine: the host (and path) of the magazine URL that the common setting gives. */
    fun isMagazineUrl(uri: Uri): Boolean {
        // Returns false at once when no magazine_url is configured. An empty one parses to a URI
        // with no host, which the host check below then rejects.
        val magazine = Uri.parse(app.bindingadapter.AppConfig.commonSetting?.setting?.firstOrNull()?.magazine_url ?: return false)
        // The path check is a plain prefix test, so a magazine path /mag also accepts /magazine2.
        return magazine.host != null && uri.host == magazine.host && (uri.path ?: "").startsWith(magazine.path ?: "")
    }

    fun isLoginUrl(url: String): Boolean {
        // A substring test covers the brand login page, and whole-string regexes cover the two id
        // hosts, each with an optional stg. prefix.
        return url.contains("https://brandavenue.valvilio.co.jp/cm/rakutenidlogin/auth")
                || url.matches(Regex("https://(stg.)?grp(.*).id.rakuten.co.jp/(.*)"))
                || url.matches(Regex("https://(stg.)?member.id.valvilio.co.jp/(.*)"))
    }
}
