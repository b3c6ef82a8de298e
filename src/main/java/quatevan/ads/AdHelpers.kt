/*
 * Extension helpers for the ad code: ratio scaling, JSON-to-Kotlin conversion, Bundle packing of
 * ad spot data, view tree search, weak-reference lists and sizing of ad view lists. toBundle and
 * toInterstitialAdSpotData share one set of string keys, so changing either side means changing
 * the other. The weak-reference helpers lock on the list itself, and indexOfTarget counts a
 * cleared reference as a match, so every removal also drops dead entries.
 */
package quatevan.ads

import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.Bound
import com.valvilio.android.ads.core.util.putAny
import com.valvilio.android.ads.runa.AdLoaderStateListener
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdSpotData
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.InterstitialAdSpotData
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import com.valvilio.android.ads.runa.internal.presentation.view.BaseAdView
import com.valvilio.android.ads.runa.key.Ad
import com.valvilio.android.ads.runa.key.Extension
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Scale [ratio] by the height-to-width ratio of this [Size].
 */
internal fun Size.calcHeightByRatio(ratio: Float): Float {
    // Example: 300x250 with ratio 320 gives 250 * 320 / 300 = 266.67; the division is in floats,
    // so a zero width yields Infinity or NaN rather than an exception.
    return (this.height.toFloat() * ratio / this.width)
}

/**
 * Scale [ratio] by the width-to-height ratio of this [Size].
 */
internal fun Size.calcWidthByRatio(ratio: Float): Float {
    return (this.width.toFloat() * ratio / this.height)
}

/**
 * getJSONObject throws when parent is missing or not an object, and then parent is replaced by a
 * new object holding only child: {"a":{"x":1}} with ("a","y",2) becomes {"a":{"x":1,"y":2}}, while
 * {"a":"s"} becomes {"a":{"y":2}}.
 */
internal fun JSONObject.putNested(parent: String, child: String, value: Any) {
    try {
        val json = this.getJSONObject(parent)
        this.put(parent, json.put(child, value))
    } catch (e: JSONException) {
        this.put(parent, JSONObject().also {
            it.put(child, value)
        })
    }
}

/**
 * Recursively turns nested arrays into lists and objects into maps, keeping element order;
 * JSONObject.NULL entries stay as that sentinel rather than becoming null.
 */
internal fun JSONArray.convertList(): List<Any?> {
    return ArrayList<Any?>().also { list ->
        (0 until this.length()).asSequence().forEach { i ->
            var value = this[i]
            if (value is JSONArray) {
                value = value.convertList()
            } else if (value is JSONObject) {
                value = value.convertMap()
            }
            list.add(value)
        }
    }
}

/**
 * Same recursion as convertList, but the HashMap result does not keep key order.
 */
internal fun JSONObject.convertMap(): Map<String, Any?> {
    return HashMap<String, Any?>().also { map ->
        for (key in this.keys()) {
            var value = this[key]
            if (value is JSONArray) {
                value = value.convertList()
            } else if (value is JSONObject) {
                value = value.convertMap()
            }
            map[key] = value
        }
    }
}

/**
 * Depth-first search of this view and its descendants, where a hit needs both equality and the
 * same id.
 */
internal fun View.containsView(view: View): Boolean {
    if (this == view && this.id == view.id) {
        return true
    } else if (this is ViewGroup) {
        val count = this.childCount
        for (i in 0 until count) {
            if (this.getChildAt(i).containsView(view)) {
                return true
            }
        }
    }
    return false
}

internal fun ViewSizeSpec.isAspectFitOrCustomMatchParent(): Boolean {
    return this == ViewSizeSpec.WrapContent ||
        this is ViewSizeSpec.Custom && this.width == ViewGroup.LayoutParams.MATCH_PARENT
}

internal fun Bundle.putObject(key: String, value: Any): Bundle {
    // String and the boxed numbers are also Serializable, so they are tested before the
    // Serializable branch to keep their typed entries.
    when (value) {
        is String -> this.putString(key, value)
        is Int -> this.putInt(key, value)
        is Double -> this.putDouble(key, value)
        is Long -> this.putLong(key, value)
        is Float -> this.putFloat(key, value)
        is Serializable -> this.putSerializable(key, value)
        is Function1<*, *> -> {
            // A function goes under the shared Extension.Extra key, paired with the uppercased
            // key, so a later function put into the same bundle replaces an earlier one.
            this.putSerializable(
                Extension.Extra.key,
                ExtraFunctionHolder(key.uppercase() to value)
            )
        }
        else -> this.putAny(key, value)
    }
    return this
}

/**
 * Returns true once an AdSpotType value's uppercased name maps through ExtraKeyMapper to the key
 * it is stored under; an empty bundle gives false.
 */
internal fun Bundle.isEnableClickDelegation(): Boolean {
    for (key in this.keySet()) {
        val value = this.getSerializable(key)
        if (value is Enum<*> && value is AdSpotType) {
            val extraKey = value.toString()
                .uppercase(Locale.getDefault())
            Logger.d("[GARHIRA] $extraKey")
            if (ExtraKeyMapper.Instance.keyOf(extraKey) == key) {
                return true
            }
        }
    }
    return false
}

/**
 * Convert this client into [AdSpotData], storing its session id as the impression id.
 */
internal fun BannerAdClient.toAdSpotData(): AdSpotData {
    // The also block writes the session id into the client's own property bundle, so the client is
    // changed as well as the returned data.
    return AdSpotData(
        adSpotId = this.adSpotId,
        adSpotCode = this.adSpotCode,
        adSpotBranchId = this.adSpotBranchId.id,
        properties = this.property.also { it.putString(Ad.Ad_IMP_ID.key, sessionId) }
    )
}

/**
 * Build [InterstitialAdSpotData] from the values stored in this [Bundle].
 */
internal fun Bundle.toInterstitialAdSpotData(): InterstitialAdSpotData {
    // Missing keys fall back to an empty string, 0, or a null properties bundle.
    val adSpotId = this.getString("ad_spot_id", "")
    val adSpotCode = this.getString("ad_spot_code", "")
    val adSpotSize =
        AdSize.of(this.getInt("ad_size"))
    // Width and height are applied only for CUSTOM, by assigning them to the instance AdSize.of
    // returned; for other sizes the stored values are ignored.
    if (adSpotSize == AdSize.CUSTOM) {
        adSpotSize.width = this.getInt("ad_size_width")
        adSpotSize.height = this.getInt("ad_size_height")
    }
    val customAdProperties =
        this.getBundle("ad_properties")
    val adBackgroundColor =
        this.getInt("ad_background_color")
    val adCloseBtnResource =
        this.getInt("ad_close_btn_res")
    return InterstitialAdSpotData(
        adSpotId,
        adSpotCode,
        size = adSpotSize,
        properties = customAdProperties,
        backgroundColor = adBackgroundColor,
        closeButtonRes = adCloseBtnResource
    )
}

/**
 * Store this [InterstitialAdSpotData] in a [Bundle] under the keys [toInterstitialAdSpotData] reads.
 */
internal fun InterstitialAdSpotData.toBundle(): Bundle = Bundle().also {
    it.putString("ad_spot_id", adSpotId)
    it.putString("ad_spot_code", adSpotCode)
    it.putInt("ad_size", size.get())
    it.putInt("ad_size_width", size.width)
    it.putInt("ad_size_height", size.height)
    it.putBundle("ad_properties", properties)
    it.putInt("ad_background_color", backgroundColor)
    it.putInt("ad_close_btn_res", closeButtonRes)
}

/**
 * Convert [Array] of [BannerAdClient] into [Array] of [AdSpotData].
 */
internal fun Array<BannerAdClient>.toAdSpotDataArray(): Array<AdSpotData> {
    return this.map {
        it.toAdSpotData()
    }.toTypedArray()
}

/**
 * Empty lists return false without locking; otherwise, under the list lock, cleared references are
 * skipped, an entry matches by equality or equal hash codes, and an exception from one entry is
 * swallowed.
 */
internal fun <T> List<WeakReference<T>>.containsTarget(item: T?): Boolean {
    if (this.isNotEmpty()) {
        synchronized(this) {
            for (ref in this) {
                try {
                    var t = ref.get() ?: continue
                    if (t == item || t.hashCode() == item.hashCode()) {
                        return true
                    }
                } catch (ignore: Exception) {
                }
            }
        }
    }
    return false
}

/**
 * Remove th element that matches the specified adView from list.
 */
internal fun <T> MutableList<WeakReference<T>>.removeTarget(target: T?) {
    // Repeats until indexOfTarget returns -1, so all matches and all cleared references go:
    // [cleared, A, B, A] with target A ends as [B]. The list is not locked here.
    val index = this.indexOfTarget(target)
    if (index != -1) {
        this.removeAt(index)
        this.removeTarget(target) // recursive
    }
}

/**
 * Remove th element that matches the specified adView from list.
 */
internal fun <T> MutableList<WeakReference<T>>.syncRemoveTarget(target: T?) {
    synchronized(this) {
        this.removeTarget(target)
    }
}

/**
 * Remove the element that matches the specified adViews from list.
 */
internal fun <T> MutableList<WeakReference<T>>.syncRemoveTargets(targets: List<WeakReference<T>>) {
    synchronized(this) {
        for (target in targets) {
            try {
                // A live target removes every entry matching it; a cleared one removes only that
                // exact reference object, since WeakReference compares by identity.
                val t = target.get()
                if (t != null) {
                    this.removeTarget(t)
                } else {
                    this.remove(target)
                }
            } catch (ignore: NullPointerException) {
            }
        }
    }
}

/**
 * Returns the first entry that is cleared or whose referent hashes like target: [cleared, A] with
 * target A returns 0.
 */
internal fun <T> List<WeakReference<T>>.indexOfTarget(target: T?): Int {
    this.forEachIndexed { index, ref ->
        try {
            // Check the View object is alive or not.
            val t = ref.get() ?: return index
            if (t.hashCode() == target.hashCode()) {
                return index
            }
        } catch (ignore: NullPointerException) {
            return index
        }
    }
    return -1
}

/**
 * for resize views.
 */
fun List<AdView>.maxHeightOfViews(): Int {
    // Compares raw heights, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) lose to any fixed height:
    // [-2, 120, 90] gives 120.
    if (this.isEmpty()) return 0
    if (this.count() == 1) return this[0].layoutParams.height
    var maxHeight = this[0].layoutParams.height
    for (i in 1 until this.count()) {
        if (maxHeight < this[i].layoutParams.height) {
            maxHeight = this[i].layoutParams.height
        }
    }
    return maxHeight
}

/**
 * for resize views.
 */
internal fun List<Pair<AdView, FloatSize>>.maxSizeOf(): FloatSize? {
    // Picks by height alone and keeps the earlier entry on ties, returning its whole size.
    if (this.isEmpty()) return null
    if (this.count() == 1) return this[0].second
    var maxSize = this[0].second
    for (i in 1 until this.count()) {
        if (maxSize.height < this[i].second.height) {
            maxSize = this[i].second
        }
    }
    return maxSize
}

/**
 * apply size to views.
 */
fun List<Pair<AdView, FloatSize>>.applySizes() {
    // Sizes are truncated, 266.67 becoming 266; views without params get new LinearLayout params,
    // others have theirs edited and assigned back so the view lays out again.
    for (view in this) {
        view.first.layoutParams = if (view.first.layoutParams == null) {
            LinearLayout.LayoutParams(
                view.second.width.toInt(),
                view.second.height.toInt()
            )
        } else {
            view.first.layoutParams.also {
                it.width = view.second.width.toInt()
                it.height = view.second.height.toInt()
            }
        }
    }
}

/**
 * for Resize views.
 */
fun List<Pair<AdView, FloatSize>>.toAdViewList(): List<AdView> {
    return this.map { it.first }
}

internal fun Bound.toSize(): FloatSize {
    return FloatSize(this.width, this.height)
}

internal fun AdView.setParams(params: Map<String, Any?>) {
    if (params.isEmpty()) return
    // Null values are skipped, and the map result is discarded.
    params.map { entry -> entry.value?.let { this.putProperty(entry.key, it) } }
}

internal fun Array<BannerAdClient>.setExtraListenerForAll(listener: AdLoaderStateListener) {
    this.map {
        if (it is BaseAdView) {
            it.setExtraAdStateListener(listener)
        }
    }
}
