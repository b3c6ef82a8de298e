/*
 * Groups stateless static helpers in a companion object: fragment snackbars and error views, URL
 * validation for search-result links, small collection builders, lenient string formatting, hash
 * smearing and Bundle access. Error display runs from showThrowableError through toErrorCode into
 * showErrorMessage. toErrorCode yields an HTTP status, -1 for an unknown host, or null otherwise.
 * showErrorMessage picks a title resource and fills the message through getErrorMessage.
 * validateUrl depends on isSearchResultUrl, which builds its groups with hashSetOfElements, sized
 * by hashCapacityFor. No fields exist, so no state is kept between calls.
 */
package app.support

import app.deeplink.UrlResource
import app.deeplink.UrlValidationStatus
import app.deeplink2.DeepLinkType
import app.factory.isFragmentAlive
import app.location.LocationAccuracy
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import retrofit2.HttpException
import java.io.Closeable
import java.net.UnknownHostException
import java.util.Collections
import java.util.LinkedHashSet
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The app's shared UI and URL helpers. (The library internals that R8 merged into this class --
 * list/set builders, reflection descriptors, the DNS lookup -- are left to their libraries.)
 */
open class AppHelper {

    companion object {

        @JvmStatic
        fun Fragment.showSnackbar(text: String?, anchorView: View? = null): Snackbar? {
            if (!isFragmentAlive()) return null

            val snackbar = Snackbar.make(requireView(), text ?: "", Snackbar.LENGTH_LONG)

            // Replaces the default background with a square-cornered fill of a colour resource at
            // alpha 230 of 255, so the bar is slightly see-through.
            val backgroundDrawable = GradientDrawable().apply {
                cornerRadius = 0f
                color = ColorStateList.valueOf(ContextCompat.getColor(snackbar.context, 2131100329))
                alpha = 230
            }
            snackbar.view.background = backgroundDrawable

            // With an anchor the bar is placed above that view instead of at the bottom of its
            // parent.
            if (anchorView != null) {
                snackbar.setAnchorView(anchorView)
            }
            snackbar.show()

            return snackbar
        }

        /** The static form some screens call: [Fragment.showSnackbar] on [fragment]. */
        @JvmStatic
        @JvmName("showFragmentSnackbar")
        fun showSnackbar(fragment: Fragment, text: String?, anchorView: View? = null): Snackbar? =
            fragment.showSnackbar(text, anchorView)

        @JvmStatic
        fun View.setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
            setTag(2131363092, lifecycleOwner)
        }

        @JvmStatic
        fun showErrorMessage(context: Context?, view: View, statusCode: Int?) {
            context?.let {
                view.findViewById<AppCompatTextView>(2131362283)?.setText(
                    when (statusCode) {
                        -1 -> 2132017293
                        404 -> 2132017291
                        503 -> 2132017292
                        else -> 2132017294
                    }
                )

                // The message comes from getErrorMessage with the same status, so title and
                // message always describe the same case.
                view.findViewById<AppCompatTextView>(2131362281)?.text = getErrorMessage(statusCode, it)
            }
        }

        @JvmStatic
        fun showThrowableError(context: Context?, view: View, throwable: Throwable) {
            // An HttpException shows its HTTP code, an UnknownHostException shows the -1 case, and
            // anything else the generic null case.
            showErrorMessage(context, view, toErrorCode(throwable))
        }

        @JvmStatic
        fun <T> pairToMap(pair: Pair<T?, T?>) =
            Collections.singletonMap(pair.first, pair.second)

        @JvmStatic
        fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

        @JvmStatic
        fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)

        @JvmStatic
        fun <T> setOf(vararg elements: T): Set<T> = if (elements.size > 0) elements.toSet() else emptySet()

        @JvmStatic
        fun <T> Map<out T, *>.firstEntryMap(): Map<T, *> {
            val entry = entries.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }

        @JvmStatic
        fun validateUrl(url: String): UrlResource<Uri> {
            val uri = url.let { Uri.parse(it) }
            return if (isSearchResultUrl(url)) {
                UrlResource(UrlValidationStatus.VALID, url, uri)
            } else {
                UrlResource(UrlValidationStatus.INVALID, url, null)

            }
        }

        @JvmStatic
        fun getErrorMessage(status: Int?, context: Context): String {

            return when (status) {
                503 -> context.getString(2132017283)
                404 -> context.getString(2132017282)
                -1 -> context.getString(2132017285)
                null -> context.getString(2132017286)
                else -> context.getString(2132017286) + "（エラーコード：[${status}])"
            }
        }

        @JvmStatic
        fun getResultErrorMessage(context: Application, errorCode: String): String = when (errorCode) {
            "R0404" -> context.getString(2132017287)
            "R0405" -> context.getString(2132017288)
            "R0409" -> context.getString(2132017288)
            else -> context.getString(2132017286)
        }

        @JvmStatic
        fun <T> newArrayList(vararg elements: T): ArrayList<T> {
            return when (elements.size) {
                0 -> arrayListOf()
                else -> ArrayList(elements.asList())
            }
        }

        @JvmStatic
        fun <T> newMutableList(vararg elements: T): ArrayList<T> {
            return when (elements.size) {
                0 -> arrayListOf()
                else -> ArrayList(elements.asList())
            }
        }

        @JvmStatic
        fun <T> singletonOrEmptyList(elements: List<T>): List<T> {
            return when (elements.size) {
                0 -> emptyList()
                1 -> singletonListOf(elements[0])
                else -> elements
            }
        }

        // Returns the 1-based value whose zero-based position equals index, or 1 when none matches
        @JvmStatic
        fun mapIndex(index: Int): Int {
            val values = intArrayOf(1, 2, 3)
            // Example: index 0 gives 1, index 2 gives 3, and index 5 or -1 finds no match and
            // falls back to 1.
            for (value in values) {
                if (value - 1 == index) {
                    return value
                }
            }
            return 1
        }

        @JvmStatic
        fun toLocationPriority(accuracy: Int): Int {
            // The branches are checked top to bottom against the enum values; any accuracy
            // matching none of them, unknown numbers included, gives 100.
            return when (accuracy) {
                LocationAccuracy.BALANCED.value -> 102
                LocationAccuracy.LOW.value -> 104
                LocationAccuracy.NO_POWER.value -> 105
                else -> 100
            }
        }

        // Appends the simple class name followed by '{' and the identity hash
        @JvmStatic
        fun appendIdentity(value: Any?, builder: StringBuilder) {
            // A null value writes the literal text null with no brace or hash.
            if (value == null) {
                builder.append("null")
            } else {
                var simpleName = value.javaClass.simpleName
                // Anonymous classes have an empty simple name, so the fully qualified name is used
                // with its package stripped; for example pkg.Outer$1 becomes Outer$1. A name with
                // no dot, or with its last dot at position 0, is used whole.
                if (simpleName.length <= 0) {
                    simpleName = value.javaClass.name
                    val lastIndexOf = simpleName.lastIndexOf('.')
                    if (lastIndexOf > 0) {
                        simpleName = simpleName.substring(lastIndexOf + 1)
                    }
                }
                builder.append(simpleName)
                builder.append('{')
                builder.append(Integer.toHexString(System.identityHashCode(value)))
            }
        }

        @JvmStatic
        fun capitalizeFirst(text: String): String {
            // Uppercases only the first char and leaves the rest unchanged, so abc becomes Abc and
            // an empty string stays empty.
            return if (text.length == 0) {
                ""
            } else if (text.length == 1) {
                Character.toUpperCase(text[0]).toString()
            } else {
                val upperCase = Character.toUpperCase(text[0])
                val rest = text.substring(1)
                "$upperCase$rest"
            }
        }

        @JvmStatic
        fun checkElementsNotNull(count: Int, array: Array<Any?>) {
            for (index in 0 until count) {
                if (array[index] == null) {
                    throw NullPointerException("at index $index")
                }
            }
        }

        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }

        @JvmStatic
        fun deepLinkTypeOf(uri: Uri): DeepLinkType? {
            for (type in DeepLinkType.values()) {
                if (type.isType(uri)) {
                    return type
                }
            }
            return null
        }

        @JvmStatic
        fun toErrorCode(throwable: Throwable?): Int? {
            return when (throwable) {
                is HttpException -> throwable.code()
                is UnknownHostException -> -1
                else -> null
            }
        }

        @JvmStatic
        fun <T> List<T>.lastElementIndex(): Int {
            return size - 1
        }

        @JvmStatic
        fun <T> hashSetOfElements(vararg elements: T): HashSet<T> {
            val set = HashSet<T>(hashCapacityFor(elements.size))
            set.addAll(elements)
            return set
        }

        // Every path segment has to use up one entry of one of the allowed groups
        @JvmStatic
        fun isSearchResultUrl(url: String): Boolean {
            // The url is accepted only if the host is shop.example, or the scheme is example-app
            // with host search-results, and the last path segment is ladies, men or kids.
            val uri = Uri.parse(url)
            var result = false
            if (uri != null && (uri.host == "shop.example"
                        || uri.scheme == "example-app" && uri.host == "search-results")
            ) {
                val lastPathSegment = uri.lastPathSegment
                if (lastPathSegment == "ladies" || lastPathSegment == "men" || lastPathSegment == "kids") {
                    val pathSegments = uri.pathSegments
                    val sites = hashSetOfElements("all-sites", "luxury", "ba")
                    val items = hashSetOfElements("item")
                    val genders = hashSetOfElements("ladies", "men", "kids")
                    val prefixes = hashSetOfElements("shop-", "brand-", "cateb-", "catem-")
                    val empty = emptyList<String>()
                    // Removing from a set while iterating it works here only because
                    // continue@segments leaves that loop at once, before the iterator advances. A
                    // segment matching no remaining entry ends the check with false, so a repeated
                    // segment also fails: /men/men uses up men on the first and finds nothing left
                    // on the second.
                    segments@ for (segment in pathSegments ?: empty) {
                        for (site in sites) {
                            if (site == segment) {
                                sites.remove(site)
                                continue@segments
                            }
                        }
                        for (item in items) {
                            if (item == segment) {
                                items.remove(item)
                                continue@segments
                            }
                        }
                        for (gender in genders) {
                            if (gender == segment) {
                                genders.remove(gender)
                                continue@segments
                            }
                        }
                        for (prefix in prefixes) {
                            // A prefix counts only when text follows it, so a bare shop- segment
                            // matches nothing and the url is rejected.
                            if (segment.startsWith(prefix, false)) {
                                val rest = segment.substring(prefix.length)
                                if (rest.length > 0) {
                                    prefixes.remove(prefix)
                                    continue@segments
                                }
                            }
                        }
                        return result
                    }
                    val pathSegments1 = uri.pathSegments
                    var hasCategoryM = false
                    var hasCategoryB = false
                    // Second pass over the same segments: a catem- segment is allowed only
                    // alongside a cateb- segment. For example /all-sites/catem-x/ladies is
                    // rejected, while /all-sites/cateb-y/catem-x/ladies passes.
                    for (segment in pathSegments1 ?: empty) {
                        if (segment.startsWith("cateb-", false)) {
                            hasCategoryB = true
                            continue
                        }
                        if (segment.startsWith("catem-", false)) {
                            hasCategoryM = true
                        }
                    }
                    if (hasCategoryM && !hasCategoryB) {
                        return result
                    }
                    result = true
                }
            }
            return result
        }

        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val value = values[index]
                values[index] = if (value == null) {
                    "null"
                } else {
                    try {
                        value.toString()
                    } catch (e: Exception) {
                        val objectToString = value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for $objectToString", e
                            )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // The capacity assumes about 16 characters per argument plus the template; the builder
            // grows if that is too small.
            val builder = StringBuilder(values.size * 16 + template.length)
            var templateStart = 0
            var argIndex = 0
            while (argIndex < values.size) {
                // Placeholders are filled strictly left to right, and only %s is recognised. With
                // fewer arguments than placeholders the leftover %s stay as literal text:
                // lenientFormat("a %s b %s", 1) gives a 1 b %s.
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                templateStart = placeholderStart + 2
                argIndex++
            }
            builder.append(template, templateStart, template.length)
            // Arguments left over after the last placeholder are appended in square brackets, so
            // lenientFormat("x %s", 1, 2) gives x 1 [2].
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (rest in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun lenientFormatLegacy(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val value = values[index]
                values[index] = if (value == null) {
                    "null"
                } else {
                    try {
                        value.toString()
                    } catch (e: Exception) {
                        val objectToString = value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            val builder = StringBuilder(values.size * 16 + template.length)
            var templateStart = 0
            var argIndex = 0
            while (argIndex < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                templateStart = placeholderStart + 2
                argIndex++
            }
            builder.append(template, templateStart, template.length)
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (rest in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun getBundleValue(bundle: Bundle, key: String?, type: Class<*>, defaultValue: Any?): Any? {
            val value = bundle.get(key) ?: return defaultValue
            if (!type.isAssignableFrom(value.javaClass)) {
                val canonicalName = type.canonicalName
                val actualName = value.javaClass.canonicalName
                throw IllegalStateException(
                    "Invalid conditional user property field type. '$key' expected [$canonicalName] but was [$actualName]"
                )
            }
            return value
        }

        @JvmStatic
        fun putBundleValue(bundle: Bundle, value: Any) {
            if (value is Double) {
                bundle.putDouble("value", value)
                return
            }
            if (value is Long) {
                bundle.putLong("value", value)
                return
            }
            bundle.putString("value", value.toString())
        }

        // Murmur3 constants used to spread the bits of a hash code
        @JvmStatic
        fun smearHash(hashCode: Int): Int {
            // The multiplications are done in Long and cut back to Int, which keeps the same low
            // 32 bits as overflowing Int multiplication.
            return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        @JvmStatic
        fun smearedHash(value: Any?): Int {
            // A null value hashes as 0, and smearHash maps 0 to 0 because each step only
            // multiplies or rotates it.
            return smearHash(value?.hashCode() ?: 0)
        }

        @JvmStatic
        fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

        @JvmStatic
        fun <T> listOfElements(vararg elements: T): List<T> =
            if (elements.size > 0) elements.asList() else emptyList()

        @JvmStatic
        fun <T : Any> listOfNotNullElement(element: T?): List<T> =
            if (element != null) singletonListOf(element) else emptyList()

        // Initial hash capacity that holds the given number of entries at a 0.75 load factor
        @JvmStatic
        fun hashCapacityFor(expectedSize: Int): Int {
            // A negative size is returned unchanged. Sizes 0 to 2 get one extra slot; larger sizes
            // are divided by 0.75 with one added, so 3 gives 5 and 12 gives 17. At the upper bound
            // and beyond it returns Int.MAX_VALUE instead of computing.
            var capacity = expectedSize
            if (capacity >= 0) {
                capacity = if (capacity < 3) {
                    capacity + 1
                } else if (capacity < 1073741824) {
                    (capacity / 0.75f + 1.0f).toInt()
                } else {
                    Int.MAX_VALUE
                }
            }
            return capacity
        }
    }
}
