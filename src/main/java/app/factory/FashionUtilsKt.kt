/*
 * Top-level helpers and extensions that turn API model lists into Coordinate objects, filter brand
 * lists by a typed keyword, launch urls, activities and store pages, and adjust views, text views
 * and Lottie animations. Keyword filtering runs from filterSearchBrands or filterBrandsByKeyword
 * through matchesKeyword into collapseSpaces, ending in a case-insensitive substring test.
 * buildCoordinates hands one model type to toAdditionalCoordinate. takeString changes the bundle
 * it reads, and the view helpers change visibility, margins, drawables or system UI flags on the
 * receiver.
 */
package app.factory

import app.constants.SnsAppPackage
import app.util.CharacterRanges
import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.valvilio.ecma.openapi.fashion.models.BrandListAlphabetV2InnerBrandList
import com.valvilio.ecma.openapi.fashion.models.CoordinateListInfoCoordiEntityV1Inner
import com.valvilio.ecma.openapi.fashion.models.CoordinateListNestedContentsInnerContents
import com.valvilio.ecma.openapi.fashion.models.CoordinateScreenV1InfoRecoItemsInner
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenBenefitsStatusMyPageScreenInfoData
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenLoggedOutInfoData
import java.util.regex.Matcher
import java.util.regex.Pattern
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateType
import jp.co.valvilio.fashionAndroid.models.datas.SearchBrand
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import ui.webview.base.RakutenUrls as WebUrls

/**
 * Maps each supported element of list to a Coordinate in input order; elements of any other type,
 * nulls included, are skipped, so an empty or unmatched list yields an empty ArrayList. listName
 * is used as the category name only for recommendation items.
 */
@JvmName("buildCoordinates")
fun buildCoordinates(listName: String, list: List<*>): ArrayList<Coordinate> {
    val coordinates = arrayListOf<Coordinate>()
    list.forEach {
        when (it) {
            is CoordinateScreenV1InfoRecoItemsInner -> {
                coordinates.add(
                    Coordinate(
                        it.coordiId,
                        it.coordiImageUrl,
                        it.userName,
                        it.height,
                        url = null,
                        categoryName = listName,
                        type = CoordinateType.RECOMMEND,
                        rtg = it.rtg
                    )
                )
            }
            is CoordinateListInfoCoordiEntityV1Inner -> {
                coordinates.add(it.toAdditionalCoordinate())
            }
            is CoordinateListNestedContentsInnerContents -> {
                // For curation items the id comes from the url's last path segment:
                // ".../coordinate/123" gives 123, while a non-numeric or missing segment or any
                // parse exception leaves it null.
                var coordiId: Int? = null
                try {
                    val segment = Uri.parse(it.url).lastPathSegment
                    if (segment != null) coordiId = segment.toIntOrNull()
                } catch (exception: Exception) {
                    // Keep the id null when the url cannot be parsed
                }

                coordinates.add(
                    Coordinate(
                        id = coordiId,
                        imageUrl = it.imagePath,
                        shopName = it.brandName,
                        heightDisplay = it.height,
                        url = it.url,
                        type = CoordinateType.CURATION
                    )
                )
            }
        }
    }
    return coordinates
}

/**
 * Drops a trailing ".0" so whole numbers print as integers: 3.0 gives "3" and 2.5 stays "2.5". A
 * Double string holds at most one '.', so replace only removes that suffix.
 */
fun Double.toTrimmedString(): String {
    val text = this.toString()
    return if (text.endsWith(".0")) text.replace(".0", "") else text
}

// Reads a string extra and removes it from the bundle
fun Bundle.takeString(key: String): String? {
    val value = getString(key)
    // Because the key is removed after reading, a second call with the same key returns null.
    remove(key)
    return value
}

fun AppCompatTextView.measureTextWidth(): Int {
    val rect = Rect()
    val paint = this.paint
    // getTextBounds gives the tight pixel bounds of the drawn glyphs, so the width leaves out
    // padding and compound drawables; empty text yields 0.
    paint.getTextBounds(this.text.toString(), 0, this.text.length, rect)
    return rect.right - rect.left
}

fun MyPageScreenBenefitsStatusMyPageScreenInfoData.toContentMap(): HashMap<String, String> {
    val contentMap = hashMapOf<String, String>()
    staticContent?.let {
        // Entries with a null or empty name or content are dropped; when a name repeats, the later
        // entry overwrites the earlier one.
        it.forEach { contentInfo ->
            if (!contentInfo.contentName.isNullOrEmpty() && !contentInfo.content.isNullOrEmpty()) {
                contentMap[contentInfo.contentName!!] = contentInfo.content!!
            }
        }
    }
    return contentMap
}

fun MyPageScreenLoggedOutInfoData.toLoggedOutContentMap(): HashMap<String, String> {
    val contentMap = hashMapOf<String, String>()

    // Uses the same filtering as toContentMap; a null contents list gives an empty map.
    contents?.forEach { content ->
        if (!content.contentName.isNullOrEmpty() && !content.content.isNullOrEmpty()) {
            contentMap[content.contentName!!] = content.content!!
        }
    }

    return contentMap
}

/**
 * Returns the uppercased first character when it is an ASCII letter, so "navy" gives "N". A null
 * or empty value, a digit or a non-Latin first character gives the color_other string.
 */
fun colorDisplayName(context: Application, color: String?) = if (color != null) {
    val colorChar = color.take(1)

    if (colorChar.matches("[a-zA-Z]".toRegex())) {
        colorChar.uppercase()
    } else {
        context.getString(R.string.color_other)
    }
} else {
    context.getString(R.string.color_other)
}

/**
 * Because of short-circuiting, parentFragmentManager is only read when the fragment is neither
 * removing nor detached.
 */
fun Fragment.isFragmentAlive() = !isRemoving && !isDetached && !parentFragmentManager.isDestroyed

fun Context.openUrl(
    url: String,
    tabViewResId: Int = R.id.tab_global,
    cartTabViewResId: Int = R.id.tab_cart,
    fromPage: String? = null,
    fromTabViewResId: Int = R.id.tab_fashion,
) {
    (this as? MainActivity)?.let {
        // Only a MainActivity receiver acts; any other Context ignores the call. Cart-flow urls
        // open in cartTabViewResId, and all other urls open in tabViewResId.
        val tabId = when (WebUrls.isCartFlowUrl(url)) {
            true -> cartTabViewResId
            false -> tabViewResId
        }

        it.navigate(
            tabId,
            bundleOf(
                "url" to url,
                "from_page" to fromPage,
                "from_bottom_tab_id" to fromTabViewResId
            )
        )
    }
}

/**
 * The extras lambda fills a fresh Bundle before it is attached to the intent, so the default adds
 * no extras.
 */
fun Activity.startActivityWithExtras(clazz: Class<*>, extras: Bundle.() -> Unit = {}) {
    val intent = Intent(this, clazz)
    val bundle = Bundle()
    extras(bundle)
    intent.putExtras(bundle)
    startActivity(intent)
}

fun Context.launchViewIntent(url: String): Boolean {
    // Returns true once an activity has been started for the url. Returns false when no activity
    // matches or the launch throws ActivityNotFoundException.
    return Intent(Intent.ACTION_VIEW, Uri.parse(url)).let { intent ->
        val infos = packageManager.queryIntentActivities(
            intent, PackageManager.MATCH_DEFAULT_ONLY
        )

        // Prefer the LINE app when it can handle the url
        runCatching {
            // runCatching swallows any failure of this targeted launch, and control then falls
            // through to the generic attempt. MATCH_DEFAULT_ONLY limits the list to activities
            // that accept implicit intents.
            if (infos.size > 0) {
                infos.firstOrNull { it.activityInfo.packageName == SnsAppPackage.PACKAGE_LINE.packageName }
                    ?.let {
                        // Setting the component makes the intent explicit, so only the LINE
                        // activity receives it.
                        intent.component = ComponentName(it.activityInfo.packageName, it.activityInfo.name)
                        startActivity(intent)
                        return@launchViewIntent true
                    }
            }
        }

        // This second query uses no flags, so it also counts activities that lack the default
        // category before the implicit launch.
        if (packageManager.queryIntentActivities(intent, 0).size > 0) {
            try {
                startActivity(intent)
                true
            } catch (e: ActivityNotFoundException) {
                false
            }
        } else {
            false
        }
    }
}

/**
 * Returns null for a null receiver. Otherwise it collapses runs of ASCII spaces in both strings,
 * trims the keyword and tests case-insensitive containment, so "Blue  Label" matches " blue
 * label".
 */
fun String?.matchesKeyword(keyword: String): Boolean? =
    this?.collapseSpaces()?.contains(keyword.trim().collapseSpaces(), ignoreCase = true)

/**
 * The == true check turns a null name or a null result into a non-match.
 */
fun filterBrandsByKeyword(keyword: String, brands: List<BrandListAlphabetV2InnerBrandList>) =
    brands.filter { it.brandName?.matchesKeyword(keyword) == true }.toMutableList()

// Filter the search result list by brand name and KANA name because search term may be either one
fun filterSearchBrands(keyword: String, brands: List<SearchBrand>): List<SearchBrand> {

    // The original keyword is still tested below, so this conversion can only add matches.
    var changedText = keyword

    // Keywords containing kana or full-width characters are converted to full-width
    if (keyword.any { it in CharacterRanges.HIRAGANA_RANGE } ||
        keyword.any { it in CharacterRanges.KATAKANA_RANGE } ||
        keyword.any { it in CharacterRanges.FULLWIDTH_RANGE }
    ) {
        // Each ASCII character from '!' to '~' is shifted by 65248 (0xFEE0) to its full-width
        // form, so 'A' (0x41) becomes 'Ａ' (0xFF21). A space becomes the ideographic space U+3000.
        changedText = keyword.map { char ->
            when (char) {
                ' ' -> '\u3000'
                in '!'..'~' -> char + 65248
                else -> char
            }
        }.joinToString("")
    }

    // Hiragana is shifted to the matching katakana
    val katakanaText = buildString {
        changedText.forEach {
            if (it in CharacterRanges.HIRAGANA_RANGE) {
                // Adding 96 (0x60) moves a hiragana character to katakana, so 'あ' (U+3042) becomes
                // 'ア' (U+30A2).
                append(it + 96)
            } else {
                append(it)
            }
        }
    }

    // A brand matches when its name or its kana name contains either the converted keyword or the
    // original keyword.
    return brands.filter { brand ->
        brand.brandName?.matchesKeyword(katakanaText) == true ||
        brand.brandNameKana?.matchesKeyword(katakanaText) == true ||
        brand.brandName?.matchesKeyword(keyword) == true ||
        brand.brandNameKana?.matchesKeyword(keyword) == true
    }.toMutableList()
}

/**
 * GONE also removes the view from layout, unlike INVISIBLE.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Throws ClassCastException when the layout params are not MarginLayoutParams; getMarginEndOf
 * behaves the same way.
 */
fun View.getMarginStartOf() = (layoutParams as ViewGroup.MarginLayoutParams).marginStart

fun View.getMarginEndOf() = (layoutParams as ViewGroup.MarginLayoutParams).marginEnd

internal fun AppCompatTextView.tintCompoundDrawables(color: Int) {
    // compoundDrawables holds the left, top, right and bottom slots, and empty slots are null and
    // skipped. SRC_IN keeps each drawable's shape and alpha but replaces its color.
    compoundDrawables.filterNotNull().forEach {
        it.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

internal fun Activity.setFullscreen(showStatusBar: Boolean) {
    // The assignment replaces every other system UI flag. The light status bar flag is set in both
    // cases, and FULLSCREEN is added only when the status bar is hidden.
    window?.decorView?.systemUiVisibility = when (showStatusBar) {
        true  -> View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        false -> View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_FULLSCREEN
    }
}

@Suppress("MagicNumber")
fun View.resetMarginsForView() {
    // Views without margin params are left unchanged. Margins are converted from dp with the
    // system density, so at density 3.0 the bottom margin becomes 405 px and the other three
    // become 0.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams

        p.leftMargin = (0 * Resources.getSystem().displayMetrics.density).toInt()
        p.topMargin = (0 * Resources.getSystem().displayMetrics.density).toInt()
        p.rightMargin = (0 * Resources.getSystem().displayMetrics.density).toInt()
        p.bottomMargin = (135 * Resources.getSystem().displayMetrics.density).toInt()
    }
}

internal fun setVisibilityAll(
    visibility: Int,
    views: Array<out View>
) {
    // visibility is expected to be View.VISIBLE, INVISIBLE or GONE; an empty array does nothing.
    views.forEach {
        it.visibility = visibility
    }
}

/**
 * Keeps every character that Character.isDigit accepts, non-ASCII digits included. "¥1,980" gives
 * "1980", and text without digits gives an empty string.
 */
fun String.extractDigits(): String {

    val stringBuilder = StringBuilder()

    for (element in this) {
        if (Character.isDigit(element)) {
            stringBuilder.append(element)
        }
    }
    return stringBuilder.toString()
}

fun String.collapseSpaces(): String {
    // Only runs of U+0020 are collapsed, so "a   b" becomes "a b"; tabs and full-width spaces stay
    // as they are.
    val p: Pattern = Pattern.compile("( )+")
    val m: Matcher = p.matcher(this)
    return m.replaceAll(" ")
}

internal fun LottieAnimationView.showAndPlayAnimation() {
    // The INFINITE repeat count keeps the animation looping until hideAndResetAnimation cancels
    // it.
    repeatCount = LottieDrawable.INFINITE
    isVisible = true
    playAnimation()
}

internal fun LottieAnimationView.hideAndResetAnimation() {
    isVisible = false
    cancelAnimation()
}

/**
 * Tries the https store page first. When no activity handles it, the market: scheme is tried, and
 * an ActivityNotFoundException from that second attempt reaches the caller.
 */
fun Context.openPlayStore() = try {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
} catch (ignored: ActivityNotFoundException) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
}

/**
 * Converts an entity into an ADDITIONAL coordinate with no url; buildCoordinates uses it for this
 * element type.
 */
internal fun CoordinateListInfoCoordiEntityV1Inner.toAdditionalCoordinate() =
    Coordinate(coordiId, coordiImageUrl, userName, height, url = null, type = CoordinateType.ADDITIONAL)
