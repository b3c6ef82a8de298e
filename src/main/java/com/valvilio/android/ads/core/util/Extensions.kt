/*
 * Collects stateless Kotlin extension and top-level helpers: sizes checked against layout
 * sentinels and scaled or clamped with Env.data, float quotients split into integer and fraction
 * parts, URL query strings, JSON and Bundle conversions, stream decoding, network and system-bar
 * lookups, date formatting, throwable formatting and main-thread dispatch. No state is shared
 * between them apart from the Env.data values read at call time. divide and both divideAndSeparate
 * overloads parse the string pair that the private divideAndSeparateStr builds.
 * toUrlQueryParams(url) relies on the no-argument overload, which URL-encodes each key and value.
 * allStackTraceToString joins getDetails and getCauseDetails, and both of those append
 * stackTraceToString.
 */
package com.valvilio.android.ads.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.telephony.TelephonyManager
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewGroup

import com.valvilio.android.ads.core.concurrent.Scheduler
import com.valvilio.android.ads.core.logging.Logger

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.URLEncoder
import java.sql.Timestamp
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import org.json.JSONObject

//region Size
fun Size.calcPixelWidth() = (this.width.toFloat() * Env.data.density).toInt()

/**
 * True when either dimension is MATCH_PARENT or WRAP_CONTENT, meaning it is not an absolute pixel
 * count.
 */
fun Size.isRelative() = this.width.isRelativeSize() || this.height.isRelativeSize()
//endregion

//region Int
/**
 * return true if the value is equal to View.LayoutParams.MATCH_PARENT or View.LayoutParams.WRAP_CONTENT
 */
fun Int.isRelativeSize(): Boolean = when (this) {
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT -> true
    else -> false
}

/**
 * Clamps to the display width: 1200 with a display width of 1080 gives 1080, and any value at or
 * below the width comes back unchanged.
 */
fun Int.getOptimizedWidth(): Int {
    return if (Env.data.displayWidth < this) {
        return Env.data.displayWidth.toInt()
    } else {
        return this
    }
}
//endregion

//region Float
fun Float.ceil(): Float = Math.ceil(this.toDouble()).toFloat()

fun Float.ceilToDouble(): Double = Math.ceil(this.toDouble())

/**
 * Rounds up through ceil before truncating, so 2.1f gives 3 and -2.9f gives -2.
 */
fun Float.ceilToInt(): Int = this.ceil().toInt()

/**
 * Divides val by divide and truncates the fraction with given truncateIndex.
 *
 * @param divide is divider number
 * @param truncateIndex is the desired length of the fraction.
 * When the index is 0 or exceeds the original floating point number length, the original floating point number will be returned.
 *
 */
fun Float.divide(divide: Float, truncateIndex: Int): Float {
    // Parses the strings from divideAndSeparateStr; the fraction string keeps its "0." prefix, so
    // truncateIndex + 2 characters keep truncateIndex digits. For 10f/3f the pair is ("3",
    // "0.3333333"), and truncateIndex 2 takes "0.33", giving 3.33.
    val divideAndSeparate = this.divideAndSeparateStr(divide)
    // The fraction string is always unsigned, so it has to take the integer part's sign: -7f/2f
    // gives ("-3", "0.5"), which becomes -3 + -0.5 = -3.5.
    val fractionSign = if (divideAndSeparate.first.startsWith("-")) -1f else 1f
    var result: Float

    // An exact quotient (fraction "0") and any negative truncateIndex both end in the inner else
    // and return only the integer part. truncateIndex 0, or one at or beyond the fraction string's
    // length, adds the whole fraction.
    result = if ((truncateIndex != 0 && divideAndSeparate.second.length > truncateIndex) || divideAndSeparate.second == "0") {
        if (truncateIndex > 0 && truncateIndex < divideAndSeparate.second.length && divideAndSeparate.second != "0") {
            // truncate the fraction and add it to the integer part
            divideAndSeparate.first.toFloat() + fractionSign * (divideAndSeparate.second.substring(0, minOf(truncateIndex + 2, divideAndSeparate.second.length))).toFloat()
        } else {
            // only the integer part
            divideAndSeparate.first.toFloat()
        }
    } else {
        // add the integer part and the whole fraction
        divideAndSeparate.first.toFloat() + fractionSign * divideAndSeparate.second.toFloat()
    }
    return result
}

/**
 * Splits the quotient of val and divide into its integer part and its fraction.
 *
 */
fun Float.divideAndSeparate(divide: Float): Pair<Float, Float> {
    // truncateIndex 0 always keeps the whole fraction.
    return this.divideAndSeparate(divide, 0)
}

/**
 * Splits the quotient of val and divide into its integer part and its fraction with given truncateIndex.
 *
 * @param divide is divider number
 * @param truncateIndex is the desired length of the fraction.
 * When the index is 0 or exceeds the original floating point number length, the original floating point number will be returned.
 *
 */
fun Float.divideAndSeparate(divide: Float, truncateIndex: Int): Pair<Float, Float> {
    // Unlike divide, the fraction is returned unsigned: -7f/2f gives (-3.0, 0.5).
    val divideAndSeparate = this.divideAndSeparateStr(divide)
    val first = divideAndSeparate.first
    val second = divideAndSeparate.second

    // Truncation uses the same "0." offset as divide. An exact quotient such as 8f/2f gives
    // ("4.0", "0"), which becomes (4.0, 0.0).
    return if (truncateIndex > 0 && truncateIndex < second.length && (!second.equals("0"))) {
        return Pair(first.toFloat(), second.substring(0, minOf(truncateIndex + 2, second.length)).toFloat())
    } else Pair(first.toFloat(), second.toFloat())
}

private fun Float.divideAndSeparateStr(divide: Float): Pair<String, String> {
    var result: Pair<String, String>
    // Splits the decimal text of the quotient rather than using arithmetic. The fraction keeps a
    // leading "0" so that it parses straight back to a Float.
    val numberTwo = this / divide
    // On an exact division the first part is the full text, such as "4.0", which still parses to
    // the integer value.
    result = if (this % divide == 0f) {
        Pair(numberTwo.toString(), "0")
    } else {
        val numberTwoString = numberTwo.toString()
        val numberIndex = numberTwoString.indexOf(".")

        if (numberIndex >= 0) {
            val first = numberTwoString.substring(0, numberIndex)
            val second = "0" + numberTwoString.substring(numberIndex)
            Pair(first, second)
        } else {
            // Reached when the text has no point, such as "NaN" or "Infinity". Both still parse
            // back with toFloat.
            Pair(numberTwo.toString(), "0")
        }
    }
    return result
}

/**
 * MeasureSpec.getSize strips the mode bits, leaving the pixel size.
 */
fun Int.toMeasuredFloat(): Float = this.toMeasuredPixel().toFloat()
//endregion

//region String
fun String.toInputStream(): InputStream = this.toByteArray().toInputStream()

/**
 * Takes the text after the last dot: "a.tar.gz" gives "gz", and a string with no dot or a trailing
 * dot gives "".
 */
fun String.getExtension(): String {
    var result = ""

    val index = this.lastIndexOf(".")

    if (index >= 0) {
        result = this.substring(index + 1)
    }

    return result
}

fun String.isSameExtension(ext: String): Boolean {
    // Compares without case and without a dot, so "png" matches "x.PNG" but ".png" does not.
    // Either string being empty gives false.
    return ext.isNotEmpty() && this.isNotEmpty() && ext.lowercase() == this.getExtension().lowercase()
}

/**
 * Blank input is returned as is. URLEncoder turns spaces into "+", and an encoding failure is
 * logged and the input returned unencoded.
 */
fun String.urlEncode(): String =
    if (this.isNotBlank()) {
        try {
            URLEncoder.encode(this, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            Logger.e("URL encode error", e)
            this
        }
    } else {
        this
    }

/**
 * Returns only the query suffix, not the url: for url "a?x=1" and map {b=c} the result is "&b=c".
 * An empty map gives "".
 */
fun Map<String, String>.toUrlQueryParams(url: String): String {
    var result = ""

    if(isNotEmpty()) {
        result = when (url.indexOf("?")) {
            -1 -> "?"
            else -> "&"
        } + toUrlQueryParams()
    }

    return result
}

/**
 * Entries are joined with "&" in the map's iteration order. The index counter keeps a separator
 * out of the first position.
 */
fun Map<String, String>.toUrlQueryParams(): String =
    StringBuilder().also {
        if (isNotEmpty()) {
            var index = 0
            forEach { entry ->
                val key = entry.key.urlEncode()
                val value = entry.value.urlEncode()
                if (index > 0) {
                    it.append("&")
                }
                it.append(key).append("=").append(value)
                index++
            }
        } else {
            it.append("")
        }
    }.toString()
//endregion

//region JSONObject
fun JSONObject.checkExist() = when {
    // Returns the same object when it has at least one key, otherwise null.
    this.length() > 0 -> this
    else -> null
}

/**
 * Null values are skipped instead of written. The receiver is returned so that calls can chain.
 */
fun <T> JSONObject.safePut(key: String, value: T?): JSONObject {
    if (value != null) {
        this.put(key, value)
    }
    return this
}
//endregion

//region Bundle
fun Bundle.getJSONObject(key: String): JSONObject? = this.getString(key)?.let { JSONObject(it) }

/**
 * Stored as its JSON text; getJSONObject parses it back into a new object.
 */
fun Bundle.putJSONObject(key: String, value: JSONObject) {
    this.putString(key, value.toString())
}

/**
 * A missing key, a null value or a value of another type all give null rather than throwing.
 */
inline fun <reified T> Bundle.safeGet(key: String): T? =
    if (this.containsKey(key) && this.get(key) != null) this.get(key) as? T else null

/**
 * Branch order decides the storage: JSONObject becomes text, String is taken as CharSequence, and
 * Bundle is matched before Parcelable. An ArrayList goes to putParcelableArrayList only when its
 * first element is Parcelable; other lists and boxed Int, Long, Boolean or Double fall through to
 * putSerializable. Anything else throws.
 */
@Suppress("UNCHECKED_CAST")
fun Bundle.putAny(key: String, value: Any): Bundle {
    when {
        value is JSONObject -> putString(key, value.toString())
        value is Byte -> putByte(key, value)
        value is Char -> putChar(key, value)
        value is Short -> putShort(key, value)
        value is CharSequence -> putCharSequence(key, value)
        value is Size -> putSize(key, value)
        value is SizeF -> putSizeF(key, value)
        value is ArrayList<*> && value.isNotEmpty() && value[0] is Parcelable ->
            putParcelableArrayList(key, value as ArrayList<Parcelable>)
        value is ByteArray -> putByteArray(key, value)
        value is ShortArray -> putShortArray(key, value)
        value is CharArray -> putCharArray(key, value)
        value is FloatArray -> putFloatArray(key, value)
        value is Array<*> && value.isNotEmpty() && value[0] is CharSequence ->
            putCharSequenceArray(key, value as Array<CharSequence>)
        value is Bundle -> putBundle(key, value)
        value is Binder -> putBinder(key, value)
        value is Parcelable -> putParcelable(key, value)
        value is Serializable -> putSerializable(key, value)
        else -> throw IllegalArgumentException("Unsupported type ${value.javaClass}")
    }
    return this
}
//endregion

//region InputStream
fun InputStream.convertString(): String {
    // readLine drops line terminators, so "a\nb" reads as "ab".
    val sb: StringBuilder = StringBuilder()
    var line: String?
    var reader: BufferedReader? = null

    try {
        reader = BufferedReader(
            InputStreamReader(
                BufferedInputStream(
                    this
                ), "UTF-8"
            )
        )
        while (true) {
            line = reader.readLine()
            if (line != null) {
                sb.append(line)
            } else {
                break
            }
        }

        // The finally block still runs before this return, closing the reader and the stream under
        // it. Any exception while reading yields "".
        return sb.toString()
    } catch (e: Exception) {
    } finally {
        reader?.close()
    }
    return ""
}
//endregion

//region ByteArray
fun ByteArray.convertString(): String = String(this, Charsets.UTF_8)

fun ByteArray.toInputStream(): InputStream = this.inputStream()
//endregion

//region Context
fun Context.getCarrierName(): String =
    (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName

/**
 * Looks up the framework dimension by name. It returns 0 when the platform does not define it.
 */
fun Context.getNavigationBarHeight(): Int {
    val identifier = this.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (identifier > 0) this.resources.getDimensionPixelSize(identifier) else 0
}

fun Context.getStatusBarHeight(): Int {
    val identifier = this.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (identifier > 0) this.resources.getDimensionPixelSize(identifier) else 0
}

fun Context.isWifiUsingFromConnectivityManager(): Boolean =
    this.whichConnectionMethod() == ConnectionMethod.WIFI

@SuppressLint("MissingPermission")
fun Context.whichConnectionMethod(): ConnectionMethod = try {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    manager.getNetworkCapabilities(manager.activeNetwork)?.let {
        when {
            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnectionMethod.ETHERNET
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionMethod.WIFI
            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectionMethod.CELLULAR_UNKNOWN
            else -> ConnectionMethod.UNKNOWN
        }
    } ?: ConnectionMethod.UNKNOWN
} catch (e: Exception) {
    // Any exception, including a missing permission, gives CELLULAR_UNKNOWN rather than UNKNOWN.
    ConnectionMethod.CELLULAR_UNKNOWN
}
//endregion

//region View
fun View.getNavigationBar(): View? = this.rootView.findViewById<View>(android.R.id.navigationBarBackground)

/**
 * Gives 0 when the window has no such view or it has not been laid out.
 */
fun View.getCurrentNavigationBarHeight(): Int = this.getNavigationBar()?.height ?: 0

fun View.getStatusBar(): View? = this.rootView.findViewById<View>(android.R.id.statusBarBackground)

fun View.getStatusBarHeight(): Int = this.getStatusBar()?.height ?: 0

/**
 * Returns Unit when there is a parent and null when there is none. A parent that is not a
 * ViewGroup is left untouched.
 */
fun View.removeSelfFromParent() = parent?. let {
    (it as? ViewGroup)?.removeView(this)
    Unit
}

fun Int.toMeasuredPixel(): Int = View.MeasureSpec.getSize(this)

/**
 * Any mode other than EXACTLY or AT_MOST maps to UNSPECIFIED.
 */
fun Int.toMeasureSpecMode(): MeasureSpecMode {
    val mode = View.MeasureSpec.getMode(this)
    return if (mode == View.MeasureSpec.EXACTLY) {
        MeasureSpecMode.EXACTLY
    } else if (mode == View.MeasureSpec.AT_MOST) {
        MeasureSpecMode.AT_MOST
    } else {
        MeasureSpecMode.UNSPECIFIED
    }
}
//endregion

//region Timestamp, Date
fun getCurrentUnixTime(): Long = System.currentTimeMillis()

/**
 * Formats and then parses with a millisecond pattern in the default time zone, so the Date is
 * rebuilt from text rather than from the Long.
 */
@SuppressLint("SimpleDateFormat")
fun toDate(unixTime: Long): Date {
    val timestamp = Timestamp(unixTime)
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")

    val sdf = dateFormat.format(timestamp)

    return dateFormat.parse(sdf)
}

@SuppressLint("SimpleDateFormat")
fun toDateString(unixTime: Long): String {
    val timestamp = Timestamp(unixTime)
    val dateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")

    return dateFormat.format(timestamp)
}

/**
 * The single "H" also accepts two-digit hours, so output from toDateString parses back. A
 * mismatched string makes parse throw ParseException.
 */
@SuppressLint("SimpleDateFormat")
fun toUnixTime(date: String): Long {
    val sdf = SimpleDateFormat()
    sdf.applyPattern("yyyy-MM-dd H:mm:ss.SSS")
    return sdf.parse(date).time
}
//endregion

//region Throwable
fun Throwable.allStackTraceToString(): String {
    var message = this.getDetails()
    // In source, " \\n " is a literal backslash followed by n, so the result stays on one line
    // with "\n" markers.
    message += " \\n "
    message += this.getCauseDetails()
    return message
}

/**
 * Only the direct cause is included; deeper causes are not walked. With no cause the result is "".
 */
fun Throwable.getCauseDetails(): String {
    var causeDetails: String = ""
    this.cause?.let {
        causeDetails += "Caused by: "+ it.getDetails()
    }

    return causeDetails
}

/**
 * Builds the class name, then ": message" only when the message is not blank, then every frame.
 */
fun Throwable.getDetails() =
    StringBuilder(this::class.java.name).also {
        val message = this.message
        if ((message.isNullOrBlank()).not()) {
            it.append(": ")
            it.append(this.message)
        }
    }.append(this.stackTraceToString()).toString()

fun Throwable.stackTraceToString(): String {
    var lineSeparator = " \\n "
    var sb = StringBuilder()
    stackTrace.map {
        sb.append(lineSeparator)
            .append("    at ")
            .append(it.toString())
        sb
    }
    return sb.toString()
}

/**
 * Starts from the top frame, then each frame from a different class overwrites it, so the frame
 * nearest the bottom of the trace wins. For frames [A, X, B] with X excluded it returns B. When
 * every frame is excluded it returns the top frame, and an empty trace gives null.
 */
fun Throwable.latestStackTraceElement(excludeClass: Class<*>): StackTraceElement? {

    var result :StackTraceElement? = null
    if (!this.stackTrace.isNullOrEmpty()) {
        result = this.stackTrace[0]
    }

    this.stackTrace.forEach {
        if (it.className != excludeClass.name) {
            result = it
        }
    }

    return result
}
//endregion

//region Handler, Thread
fun isUIThread(): Boolean = Looper.getMainLooper().thread == Thread.currentThread()

fun runOnSubThread(r: () -> Unit) {
    Scheduler.execute(r)
}

/**
 * On the main thread the block runs at once, before this call returns. From any other thread it is
 * posted to the main looper and runs later.
 */
fun runOnUIThread(run: () -> Unit) {
    if (isUIThread().not()) {
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                run.invoke()
            }
        })
    } else {
        run.invoke()
    }
}
//endregion

//region java.lang.reflect.Type
inline fun <reified T> Any.isValidArray(): Boolean = (this is Array<*> && this.isNotEmpty() && this[0] is T)

/**
 * Only the first element is checked, and an empty list gives false.
 */
inline fun <reified T> Any.isValidArrayList(): Boolean = (this is ArrayList<*> && this.isNotEmpty() && this[0] is T)
//endregion

//region Class<*>
fun Class<*>.getTypes(): Array<Type> {
    val genericSuperclass = this.genericSuperclass ?: return emptyArray()
    if (genericSuperclass is ParameterizedType) {
        return genericSuperclass.actualTypeArguments
    }
    if (genericSuperclass is Class<*>) {
        return arrayOf<Type>(genericSuperclass)
    }
    return emptyArray()
}
//endregion
