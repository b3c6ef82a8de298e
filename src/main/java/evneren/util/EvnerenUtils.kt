package evneren.util

import analytics3.RatLogger
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.UiModeManager
import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.bindingadapter.AppConfig
import app.constants.ImageScaleType
import app.location2.GeoTime
import app.image.ImageViewModel
import app.location.LocationDefaults
import com.google.android.gms.internal.measurement.x2_2
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.common.image.BaseImageView
import java.io.File
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.TimeZone

/** Miscellaneous utility methods. */
class EvnerenUtils : P2.m_2, c9.b_2 {

    constructor() {
        // Touches the field so that its class gets loaded.
        x2_2.g
    }

    constructor(value: Int)

    /**
     * Always returns null.
     */
    override fun a(route: c9.I_2?, response: c9.F_2): c9.A_2? {
        return null
    }

    override fun b(value: N2.d_2?) {}

    companion object {
        const val DEFAULT_MODE = 0
        @JvmField
        var activeCount = 0
        @Volatile
        @JvmField
        var primaryCache: p1.f_2? = null
        @Volatile
        @JvmField
        var secondaryCache: p1.e_2? = null
        @JvmField
        var instance: EvnerenUtils? = null
        @JvmField
        var uiModeManager: UiModeManager? = null

        /** Returns the minutes between 2 time of day. Returns 0 if there was an exception. */
        @JvmStatic
        fun minutesBetween(a: GeoTime, b: GeoTime): Long {
            return try {
                val dateFormat: SimpleDateFormat = createDateFormat("HH:mm")
                // Both times parse onto the same day in the default time zone, so the result is
                // negative when b is earlier and never wraps past midnight. Example: 09:30 to
                // 11:00 gives 90; 23:00 to 01:00 gives -1320.
                val time1 = dateFormat.parse(m7.m_2.a(a.hours) + ":" + m7.m_2.a(a.minutes))
                val time2 = dateFormat.parse(m7.m_2.a(b.hours) + ":" + m7.m_2.a(b.minutes))
                (time2.time - time1.time) / 60000
            } catch (e: Exception) {
                // Any failure yields 0, the same value as for equal times.
                RatLogger().e(3, e, "An error occurred when getting the time range.")
                0L
            }
        }

        @JvmStatic
        fun t.j_2.wrap(): t.k_2 = t.k_2(this)

        /** Returns an unmodifiable set of [elements]; fails on null or duplicate elements. */
        @JvmStatic
        fun toUnmodifiableSet(elements: Array<out Any?>): Set<Any?> {
            val set = HashSet<Any?>(elements.size)
            for (element in elements) {
                // A null element throws NullPointerException; an empty array yields an empty set.
                Objects.requireNonNull(element)
                // add returns false for a repeat, so the first duplicate aborts with
                // IllegalArgumentException.
                if (!set.add(element)) {
                    throw IllegalArgumentException(M.b_2.c("duplicate element: ", element))
                }
            }
            return Collections.unmodifiableSet(set)
        }

        /** @return whether the calling thread is the main thread. */
        @JvmStatic
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

        /** Returns whether a given date is in the future. */
        @JvmStatic
        fun isInFuture(dateWithTime: String): Boolean {
            // A new formatter per call, since SimpleDateFormat holds mutable state and is not
            // thread-safe. The quoted 'Z' is a literal, so the text must end in Z and is read as
            // GMT.
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            return try {
                val dateObj = sdf.parse(dateWithTime)
                dateObj?.after(Date()) == true
            } catch (e: ParseException) {
                if (AppConfig.c) {
                    Log.d("EVNEREN_" + "D8.d", "${e.localizedMessage} \n $e")
                    e.printStackTrace()
                }
                // Unparseable input counts as not in the future.
                false
            }
        }

        /**
         * Returns whether a given date is in the past or equals to current time.
         */
        @JvmStatic
        fun isInPastOrNow(dateWithTime: String): Boolean {
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            return try {
                val dateObj = sdf.parse(dateWithTime)
                if (dateObj != null) {
                    val date = Date()
                    // Equality needs identical milliseconds; parsed values carry whole seconds, so
                    // nearly all matches come from before().
                    dateObj == date || dateObj.before(date)
                } else false
            } catch (e: ParseException) {
                if (AppConfig.c) {
                    Log.d("EVNEREN_" + "D8.d", "${e.localizedMessage} \n $e")
                    e.printStackTrace()
                }
                // Unparseable input counts as neither past nor now.
                false
            }
        }

        @JvmStatic
        fun createForType(type: Int): H4.h_2 {
            return when (type) {
                1 -> K3.d_2()
                else -> K3.j_2()
            }
        }

        /** Decrements the active count without going below zero. */
        @JvmStatic
        fun decrementActiveCount() {
            if (activeCount > 0) activeCount--
        }

        @JvmStatic
        fun playTogetherWithSpacer(animatorSet: AnimatorSet, animatorList: ArrayList<Animator>)
        {
            // The spacer lasts as long as the latest-finishing child, start delay included, so it
            // ends no earlier than any of them. An empty list yields a zero-length spacer.
            var maxDuration = 0L
            for (index in 0 until animatorList.size) {
                val animator = animatorList.get(index)
                maxDuration = Math.max(maxDuration, animator.getStartDelay() + animator.getDuration())
            }
            val spacerAnimator = ValueAnimator.ofInt(0, 0)
            spacerAnimator.setDuration(maxDuration)
            // Mutates the caller's list: the spacer is inserted at index 0 before the set is
            // built.
            animatorList.add(0, spacerAnimator)
            animatorSet.playTogether(animatorList)
        }

        @JvmStatic
        fun areEqual(obj1: Any?, obj2: Any?): Boolean {
            // The identity check also covers two nulls; otherwise obj1's equals decides.
            return obj1 === obj2 || (obj1 != null && obj1.equals(obj2))
        }

        @JvmStatic
        fun updateScrollOffset(view: View, viewModel: K3.g_2) {
            val props = viewModel.b.b
            if (props != null && props.a) {
                var offset = 0f
                var parent = view.parent

                // Sums the value over every View ancestor up to the root.
                while (parent is View) {
                    offset += O.I_2.i_2.i(parent)

                    parent = parent.parent
                }

                // Stores and calls q() only on change, so repeated calls with an unchanged offset
                // do nothing.
                if (viewModel.b.m != offset) {
                    viewModel.b.m = offset
                    viewModel.q()
                }
            }
        }

        @JvmStatic
        fun resolveViewAttrColor(view: View, attrId: Int): Int {
            with(view.context) {
                val value = H3.b_2.c(attrId, view.context, view.javaClass.canonicalName)
                // A non-zero resourceId means the attribute points at a resource, which is
                // resolved through the context; otherwise data holds the color value itself.
                return if (value.resourceId != 0) D.a_2.c_2.a(this, value.resourceId) else value.data
            }
        }

        @JvmStatic
        fun applyAlphaFactor(factor: Float, color: Int, backgroundColor: Int): Int {
            // The background's alpha is scaled by factor and rounded, e.g. alpha 255 with factor
            // 0.5 becomes 128.
            return G.a_2.b(G.a_2.d(backgroundColor, Math.round(Color.alpha(backgroundColor) * factor)), color)
        }

        @JvmStatic
        fun resolveAttrColor(context: Context, attrId: Int, default: Int): Int {
            val attrValue: TypedValue? = H3.b_2.a(context, attrId)
            // Falls back to default when the attribute cannot be resolved.
            return if (attrValue != null) {
                if (attrValue.resourceId != 0) D.a_2.c_2.a(context, attrValue.resourceId)
                else attrValue.data
            } else default
        }

        /** Returns the last value reached when stepping from [start] toward [end] by [step]. */
        @JvmStatic
        fun lastSteppedElement(start: Int, end: Int, step: Int): Int {
            // Returns end unchanged when the range is empty for the step's direction. Example:
            // start 0, end 10, step 3 visits 0, 3, 6, 9 and returns 9; start 10, end 0, step -3
            // returns 1.
            var last = end
            if (step > 0) {
                if (start < end) {
                    val endRem = end % step
                    // Kotlin's % keeps the dividend's sign, so negative remainders are shifted up
                    // by step to get a true modulus, e.g. -7 % 3 is -1, normalised to 2.
                    val endMod = if (endRem < 0) endRem + step else endRem
                    val startRem = start % step
                    val diff = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
                    // diff is how far end sits past the last reachable value, so subtracting it
                    // lands on the same residue as start.
                    last -= if (diff < 0) diff + step else diff
                }
            } else {
                // Reached for non-positive steps; zero is rejected because no element could ever
                // be reached.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    val negatedStep = -step
                    val startRem = start % negatedStep
                    val startMod = if (startRem < 0) startRem + negatedStep else startRem
                    val endRem = end % negatedStep
                    val diff = (startMod - (if (endRem < 0) endRem + negatedStep else endRem)) % negatedStep
                    // Mirror of the positive case: the last element sits above end by the residue
                    // gap between start and end.
                    last += if (diff < 0) diff + negatedStep else diff
                }
            }
            return last
        }

        @JvmStatic
        fun q7.d_2<*>.unwrapIntercepted(): q7.d_2<*> {
            // Falls back to this when the receiver is not s7.c_2 or intercepted() yields null.
            val self = this as? s7.c_2
            return self?.intercepted() ?: this
        }

        @JvmStatic
        fun y7.l_2<*, *>.createCoroutine(completion: q7.d_2<*>): q7.d_2<*> {
            // Instances of s7.a_2 build through create; others are wrapped according to the
            // completion's context.
            return if (this is s7.a_2) this.create(completion)
            else {
                val context = completion.context
                // Compared by identity, not equals.
                if (context === q7.h_2.b)
                    r7.b_2(this, completion)
                else
                    r7.c_2(completion, context, this)
            }
        }

        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val oldDatabaseFile = context.getDatabasePath("androidx.work.workdb")
            // Runs only while the old database file exists; once it has been moved, later calls do
            // nothing.
            if (oldDatabaseFile.exists()) {
                P0.l_2.d().a(Q0.x_2.a, "Migrating WorkDatabase to the no-backup directory")
                val oldDatabasePath = context.getDatabasePath("androidx.work.workdb")
                val newDatabasePath = File(Q0.a_2.a.a(context), "androidx.work.workdb")
                val extraFileSuffixes = Q0.x_2.b
                val capacity = L.n_2.z(extraFileSuffixes.size)
                // Capacity never drops below 16.
                val extraFiles = LinkedHashMap<File, File>(if (capacity < 16) 16 else capacity)
                for (suffix in extraFileSuffixes) {
                    extraFiles.put(File(oldDatabasePath.path + suffix), File(newDatabasePath.path + suffix))
                }
                val databasePair = m7.h_2(oldDatabasePath, newDatabasePath)
                val filesToMove: Map<File, File> = if (extraFiles.isEmpty()) {
                    L.n_2.A(databasePair)
                } else {
                    val allFiles = LinkedHashMap(extraFiles)
                    // The main database is added after the extra suffix files, so those files are
                    // renamed before it.
                    allFiles.put(oldDatabasePath, newDatabasePath)
                    allFiles
                }
                for ((oldFile, newFile) in filesToMove) {
                    if (oldFile.exists()) {
                        // An existing target is overwritten; this is only logged.
                        if (newFile.exists()) {
                            P0.l_2.d().g(Q0.x_2.a, "Over-writing contents of $newFile")
                        }
                        // A failed rename is logged and not retried; the old file stays in place.
                        val moved = oldFile.renameTo(newFile)
                        val migrationMessage = if (moved) "Migrated $oldFile" + "to " + newFile else "Renaming $oldFile to " + newFile + " failed"
                        P0.l_2.d().a(Q0.x_2.a, migrationMessage)
                    }
                }
            }
        }

        /**
         * Creates a continuation that runs this block with [receiver] and then resumes [completion].
         */
        @JvmStatic
        fun y7.p_2<*, *, *>.createCoroutineWithReceiver(receiver: Any?, completion: q7.d_2<*>): q7.d_2<*> {
            return if (this is s7.a_2) this.create(receiver, completion) else {
                val context = completion.context
                if (context === q7.h_2.b) r7.d_2(this, receiver, completion)
                else r7.e_2(completion, context, this, receiver)
            }
        }

        @JvmStatic
        fun createDateFormat(pattern: String): SimpleDateFormat {
            return try {
                // Falls back to Locale.US if building with the default locale throws
                // NullPointerException.
                SimpleDateFormat(pattern, Locale.getDefault())
            } catch (ex: NullPointerException) {
                SimpleDateFormat(pattern, Locale.US)
            }
        }

        /** Returns the hours and minutes of [date], or the default time if that fails. */
        @JvmStatic
        fun toGeoTime(date: Date): GeoTime {
            return try {
                // Uses the default time zone; "HH" yields 00–23.
                val hoursFormat: DateFormat = createDateFormat("HH")
                val minutesFormat: DateFormat = createDateFormat("mm")
                val hours = A5.c_2.E0(hoursFormat.format(date))
                val minutes = A5.c_2.E0(minutesFormat.format(date))
                GeoTime(hours, minutes)
            } catch (e: Exception) {
                RatLogger().e(3, e, "An error occurred when getting the GeoTime.")
                // Any failure yields LocationDefaults.defaultGeoTime rather than throwing.
                LocationDefaults.defaultGeoTime
            }
        }

        @JvmStatic
        fun setImageViewModel(
            imageView: BaseImageView,
            url: String?,
            errorResId: Int,
            imageScaleType: ImageScaleType?
        ) {
            // A null url leaves the view untouched; errorResId 0 selects R.drawable.blank_image.
            url?.let {
                imageView.setViewModel(ImageViewModel(url, imageScaleType, null,
                    if (errorResId == 0) R.drawable.blank_image else errorResId, 28))
            }
        }

        @JvmStatic
        fun createDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            val datePattern: String = when (dateStyle) {
                DateFormat.FULL -> "EEEE, MMMM d, yyyy"
                DateFormat.LONG -> "MMMM d, yyyy"
                DateFormat.MEDIUM -> "MMM d, yyyy"
                DateFormat.SHORT -> "M/d/yy"
                else -> throw IllegalArgumentException(Y0.i_2.b("Unknown DateFormat style: ", dateStyle))
            }

            val timePattern: String = when (timeStyle) {
                // FULL and LONG share a time pattern. Example: MEDIUM with SHORT gives "MMM d,
                // yyyy h:mm a".
                DateFormat.FULL, DateFormat.LONG -> "h:mm:ss a z"
                DateFormat.MEDIUM -> "h:mm:ss a"
                DateFormat.SHORT -> "h:mm a"
                else -> throw IllegalArgumentException(Y0.i_2.b("Unknown DateFormat style: ", timeStyle))
            }

            // Always Locale.US, so month and day names and AM/PM stay in English whatever the
            // device locale.
            return SimpleDateFormat("$datePattern $timePattern", Locale.US)
        }

        @JvmStatic
        fun setTextColorIfPresent(textView: AppCompatTextView, color: Int?) {
            // A null color leaves the text color unchanged.
            color?.let { textView.setTextColor(D.a_2.c_2.a(textView.context, it)) }
        }

        @JvmStatic
        fun isDarkColor(color: Int): Boolean {
            // Transparent is reported as not dark before any conversion.
            if (color == Color.TRANSPARENT) return false
            // Re-use temporary double array
            val tempArray = G.a_2.a
            // The scratch array is created once and stored back in the holder, so later calls
            // reuse it instead of allocating.
            var outXyz: DoubleArray? = tempArray.get()
            if (outXyz == null) {
                outXyz = DoubleArray(3)
                tempArray.set(outXyz)
            }
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            if (outXyz.size != 3) {
                throw IllegalArgumentException("outXyz must have a length of 3.")
            }
            // sRGB
            val rLinear = red / 255.0
            val gLinear = green / 255.0
            val bLinear = blue / 255.0
            // sRGB transfer function: channels below 0.04045 are in the linear segment, the rest
            // are gamma-expanded.
            val r = if (rLinear < 0.04045) (rLinear / 12.92) else Math.pow((rLinear + 0.055) / 1.055, 2.4)
            val g = if (gLinear < 0.04045) (gLinear / 12.92) else Math.pow((gLinear + 0.055) / 1.055, 2.4)
            val b = if (bLinear < 0.04045) (bLinear / 12.92) else Math.pow((bLinear + 0.055) / 1.055, 2.4)

            // XYZ
            outXyz[0] = (0.4124 * r + 0.3576 * g + 0.1805 * b) * 100
            outXyz[1] = (0.2126 * r + 0.7152 * g + 0.0722 * b) * 100
            outXyz[2] = (0.0193 * r + 0.1192 * g + 0.9505 * b) * 100

            // Only the Y (relative luminance) row affects the result, which is true when luminance
            // exceeds 0.5. White gives Y 100, so true; grey 128,128,128 gives about 21.6, so
            // false.
            return outXyz[1] / 100.0 > 0.5
        }

        @JvmStatic
        fun Array<Any?>.fillNulls(from: Int, until: Int) {
            // from is inclusive and until exclusive; from at or above until does nothing.
            for (i in from until until)
                this[i] = null
        }

        /**
         * Compares types `a` and `b` under the context of [this].
         */
        @JvmStatic
        fun G8.n_2.areTypesEqual(a: G8.i_2, b: G8.i_2): Boolean {
            // Cheap structural checks run first and reject mismatches before any argument is
            // compared.
            if (a0(a) != a0(b))
                return false
            if (I(a) != I(b))
                return false
            if ((f0(a) == null) != (f0(b) == null))
                return false

            if (!H(M(a), M(b))) {
                return false
            }


            // When Z holds, per-argument comparison is skipped.
            if (Z(a, b))
                return true

            val argumentsCount = a0(a)
            for (index in 0 until argumentsCount) {
                val arg1 = F(a, index)
                val arg2 = F(b, index)

                if (e(arg1) != e(arg2)) return false
                // Arguments for which e is true on both sides are not compared further; otherwise
                // e0 must be the same instance and the argument types must match recursively.
                if (!e(arg1)) {
                    if (e0(arg1) !== e0(arg2)) {
                        return false
                    }

                    if (!areTypeRefsEqual(this.a(arg1), this.a(arg2))) {
                        return false
                    }
                }
            }

            return true
        }

        /**
         * Compares types represented by [a] and [b] under the context of [this].
         */
        @JvmStatic
        fun G8.n_2.areTypeRefsEqual(a: G8.h_2, b: G8.h_2): Boolean {
            // The same instance short-circuits before any lookup.
            if (a === b) return true

            val typeA = k(a)
            val typeB = k(b)

            // When k resolves both, they are compared structurally via areTypesEqual.
            if (typeA != null && typeB != null) return areTypesEqual(typeA, typeB)

            val simpleA = K(a)
            val simpleB = K(b)

            // Otherwise both must resolve through K, and their b0 and T results must match
            // pairwise; any other mix is unequal.
            if (simpleA != null && simpleB != null) {
                val lb1 = b0(simpleA)
                val ub1 = b0(simpleB)

                if (!areTypesEqual(lb1, ub1)) return false

                val lb2 = T(simpleA)
                val ub2 = T(simpleB)

                if (!areTypesEqual(lb2, ub2)) return false

                return true
            }

            return false
        }

    }
}
