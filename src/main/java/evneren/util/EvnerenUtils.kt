/*
 * Collects independent static helpers in the companion, exposed to Java through @JvmStatic, for
 * time-of-day and timestamp checks, date-format creation, color and theme-attribute resolution,
 * Material shape and elevation updates, animator timing, WorkManager database file migration,
 * coroutine creation and type-marker equality. Few helpers call one another: minutesBetween and
 * toGeoTime build their formats through createDateFormat, isDarkColor reuses the per-thread
 * TEMP_ARRAY, and areTypesEqual and areTypeRefsEqual recurse into each other. Shared state is
 * limited to the companion's fields, of which decrementActiveCount changes activeCount. An
 * instance also acts as a result callback that ignores results and an authenticator that answers
 * every challenge with null.
 */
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
import model.ImageViewModel
import app.location.LocationDefaults
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.work.Logger
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.material.resources.MaterialAttributes
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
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
class EvnerenUtils : ResultCallback<Result>, Authenticator {

    constructor()

    constructor(value: Int)

    /**
     * Returning null tells OkHttp not to retry with credentials, so the challenge response goes
     * back to the caller unchanged.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return null
    }

    /**
     * Ignores every result, so registering an instance as a callback has no effect.
     */
    override fun onResult(value: Result) {}

    companion object {
        const val DEFAULT_MODE = 0
        /**
         * Tag used by migrateWorkDatabase for all of its debug and warning messages.
         */
        private val WORK_DB_TAG = Logger.tagWithPrefix("WrkDbPathHelper")
        /**
         * Holds one scratch array per thread, created lazily by isDarkColor so that repeated calls
         * on the same thread reuse it instead of allocating.
         */
        private val TEMP_ARRAY = ThreadLocal<DoubleArray>()
        @JvmField
        var activeCount = 0
        @Volatile
        @JvmField
        var primaryCache: Any? = null
        @Volatile
        @JvmField
        var secondaryCache: Any? = null
        @JvmField
        var instance: EvnerenUtils? = null
        @JvmField
        var uiModeManager: UiModeManager? = null

        /** Returns the minutes between 2 time of day. Returns 0 if there was an exception. */
        @JvmStatic
        fun minutesBetween(a: GeoTime, b: GeoTime): Long {
            // Both times are parsed against the same epoch day in the default zone, so the
            // millisecond difference divided by 60000 is the signed gap in minutes: a = 8:30 and b
            // = 10:15 give 105, and swapping them gives -105. Any exception is logged and yields
            // 0, so the result is the same as for two equal times.
            return try {
                val dateFormat: SimpleDateFormat = createDateFormat("HH:mm")
                val time1 = dateFormat.parse(a.hrs.toString() + ":" + a.min.toString())
                val time2 = dateFormat.parse(b.hrs.toString() + ":" + b.min.toString())
                (time2.time - time1.time) / 60000
            } catch (e: Exception) {
                RatLogger().e(3, e, "An error occurred when getting the time range.")
                0L
            }
        }

        /** Returns an unmodifiable set of [elements]; fails on null or duplicate elements. */
        @JvmStatic
        fun toUnmodifiableSet(elements: Array<out Any?>): Set<Any?> {
            val set = HashSet<Any?>(elements.size)
            for (element in elements) {
                // A null element throws NullPointerException before it is added, so the set never
                // holds null; for [a, b, a] the third add returns false and the call fails, naming
                // a.
                Objects.requireNonNull(element)
                if (!set.add(element)) {
                    throw IllegalArgumentException("duplicate element: " + element)
                }
            }
            // The backing set is local to this call, so the returned read-only view cannot be
            // changed by anyone.
            return Collections.unmodifiableSet(set)
        }

        /** @return whether the calling thread is the main thread. */
        @JvmStatic
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

        /** Returns whether a given date is in the future. */
        @JvmStatic
        fun isInFuture(dateWithTime: String): Boolean {
            // T and Z are literal text and the zone is forced to GMT, so the string is read as
            // UTC; any other shape throws ParseException and is reported as not in the future.
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            return try {
                val dateObj = sdf.parse(dateWithTime)
                // A time equal to the current instant is not after it, so it returns false.
                dateObj?.after(Date()) == true
            } catch (e: ParseException) {
                // The log output depends on the flag; either way a parse failure returns false.
                if (AppConfig.isLoggingEnabled) {
                    Log.d("EVNEREN_" + "D8.d", "${e.localizedMessage} \n $e")
                    e.printStackTrace()
                }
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
                    // True for a time equal to or earlier than the current instant; unparsable
                    // input returns false here too.
                    dateObj == date || dateObj.before(date)
                } else false
            } catch (e: ParseException) {
                if (AppConfig.isLoggingEnabled) {
                    Log.d("EVNEREN_" + "D8.d", "${e.localizedMessage} \n $e")
                    e.printStackTrace()
                }
                false
            }
        }

        @JvmStatic
        fun createForType(type: Int): CornerTreatment {
            // Type 1 maps to cut corners; every other value, including 0 and negatives, gives
            // rounded corners.
            return when (type) {
                1 -> CutCornerTreatment()
                else -> RoundedCornerTreatment()
            }
        }

        /** Decrements the active count without going below zero. */
        @JvmStatic
        fun decrementActiveCount() {
            // At 0 the call does nothing, so the counter never goes negative.
            if (activeCount > 0) activeCount--
        }

        @JvmStatic
        fun playTogetherWithSpacer(animatorSet: AnimatorSet, animatorList: ArrayList<Animator>)
        {
            // The spacer lasts as long as the latest-ending animator, measured as start delay plus
            // duration: delays 100 and 0 with durations 200 and 250 end at 300 and 250, so the
            // spacer runs 300 ms.
            var maxDuration = 0L
            for (index in 0 until animatorList.size) {
                val animator = animatorList.get(index)
                maxDuration = Math.max(maxDuration, animator.getStartDelay() + animator.getDuration())
            }
            val spacerAnimator = ValueAnimator.ofInt(0, 0)
            spacerAnimator.setDuration(maxDuration)
            // Inserting at index 0 changes the caller's list; with an empty list the zero-length
            // spacer is the only animator played.
            animatorList.add(0, spacerAnimator)
            animatorSet.playTogether(animatorList)
        }

        @JvmStatic
        fun areEqual(obj1: Any?, obj2: Any?): Boolean {
            // The identity check covers two nulls and the same instance; otherwise a null obj1
            // gives false and a non-null one defers to its equals.
            return obj1 === obj2 || (obj1 != null && obj1.equals(obj2))
        }

        @JvmStatic
        fun updateScrollOffset(view: View, viewModel: MaterialShapeDrawable) {
            // The drawable is only updated when its elevation overlay is enabled; otherwise it is
            // left as is.
            if (viewModel.isElevationOverlayEnabled) {
                var offset = 0f
                var parent = view.parent

                // Adds the elevation of every ancestor up to the first parent that is not a View:
                // parents at 4 and 2 give an offset of 6.
                while (parent is View) {
                    offset += ViewCompat.getElevation(parent)

                    parent = parent.parent
                }

                // The assignment is skipped when the stored value already matches the sum.
                if (viewModel.parentAbsoluteElevation != offset) {
                    viewModel.parentAbsoluteElevation = offset
                }
            }
        }

        @JvmStatic
        fun resolveViewAttrColor(view: View, attrId: Int): Int {
            with(view.context) {
                val value = MaterialAttributes.resolveTypedValueOrThrow(view.context, attrId, view.javaClass.canonicalName)
                // A nonzero resourceId means the attribute points at a color resource, which is
                // looked up for the view's context; otherwise data holds the color value inline.
                return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
            }
        }

        @JvmStatic
        fun applyAlphaFactor(factor: Float, color: Int, backgroundColor: Int): Int {
            // Scales backgroundColor's own alpha by factor and composites it over color: an opaque
            // background with factor 0.4 gets alpha round(255 × 0.4) = 102 before blending, and
            // factor 0 returns color unchanged.
            return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(backgroundColor, Math.round(Color.alpha(backgroundColor) * factor)), color)
        }

        @JvmStatic
        fun resolveAttrColor(context: Context, attrId: Int, default: Int): Int {
            val attrValue: TypedValue? = MaterialAttributes.resolve(context, attrId)
            // Default is returned only when the attribute is absent from the theme; otherwise the
            // same reference-or-inline rule as in resolveViewAttrColor applies.
            return if (attrValue != null) {
                if (attrValue.resourceId != 0) ContextCompat.getColor(context, attrValue.resourceId)
                else attrValue.data
            } else default
        }

        /** Returns the last value reached when stepping from [start] toward [end] by [step]. */
        @JvmStatic
        fun lastSteppedElement(start: Int, end: Int, step: Int): Int {
            // A positive step ends at the largest value not above end that is congruent to start
            // modulo step: start 1, end 10 and step 4 visit 1, 5, 9, so the result is 10 − ((10
            // mod 4 − 1 mod 4) mod 4) = 10 − 1 = 9. When start is already at or past end, end is
            // returned unchanged.
            var last = end
            if (step > 0) {
                if (start < end) {
                    val endRem = end % step
                    // Remainders are shifted into the range 0 until step so that negative operands
                    // give the same residue: -3 % 4 is -3, which becomes 1.
                    val endMod = if (endRem < 0) endRem + step else endRem
                    val startRem = start % step
                    val diff = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
                    last -= if (diff < 0) diff + step else diff
                }
            } else {
                // This branch is only reached for step ≤ 0, so the test is true only for zero,
                // which is rejected.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // Negative steps mirror the positive case: start 10, end 1 and step -4 visit 10,
                // 6, 2; the residues are 2 and 1, the gap is 1, so end rises to 2.
                if (start > end) {
                    val negatedStep = -step
                    val startRem = start % negatedStep
                    val startMod = if (startRem < 0) startRem + negatedStep else startRem
                    val endRem = end % negatedStep
                    val diff = (startMod - (if (endRem < 0) endRem + negatedStep else endRem)) % negatedStep
                    last += if (diff < 0) diff + negatedStep else diff
                }
            }
            return last
        }

        @JvmStatic
        fun Continuation<*>.unwrapIntercepted(): Continuation<*> {
            // Returns the continuation wrapped by the context's continuation interceptor, or the
            // continuation itself when the context has none.
            return intercepted()
        }

        @JvmStatic
        fun (suspend () -> Any?).createCoroutine(completion: Continuation<Any?>): Continuation<Unit> {
            // The block does not start here; resuming the result with Unit runs the body without
            // going through any interceptor, and the block's result or exception is passed to
            // completion.
            return createCoroutineUnintercepted(completion)
        }

        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            // Nothing moves unless the main database file exists in the default database
            // directory.
            val oldDatabaseFile = context.getDatabasePath("androidx.work.workdb")
            if (oldDatabaseFile.exists()) {
                Logger.get().debug(WORK_DB_TAG, "Migrating WorkDatabase to the no-backup directory")
                val oldDatabasePath = context.getDatabasePath("androidx.work.workdb")
                val newDatabasePath = File(context.noBackupFilesDir, "androidx.work.workdb")
                val extraFileSuffixes = arrayOf("-journal", "-shm", "-wal")
                // With three suffixes the size is not below 3, so capacity is 3 / 0.75 + 1 = 5,
                // which is then raised to the minimum of 16.
                val capacity = if (extraFileSuffixes.size < 3) extraFileSuffixes.size + 1 else (extraFileSuffixes.size / 0.75f + 1f).toInt()
                val extraFiles = LinkedHashMap<File, File>(if (capacity < 16) 16 else capacity)
                for (suffix in extraFileSuffixes) {
                    extraFiles.put(File(oldDatabasePath.path + suffix), File(newDatabasePath.path + suffix))
                }
                val databasePair = Pair(oldDatabasePath, newDatabasePath)
                // extraFiles always holds three entries here, so the else branch runs and the main
                // database is appended after the journal, shm and wal files, in insertion order.
                val filesToMove: Map<File, File> = if (extraFiles.isEmpty()) {
                    mapOf(databasePair)
                } else {
                    val allFiles = LinkedHashMap(extraFiles)
                    allFiles.put(oldDatabasePath, newDatabasePath)
                    allFiles
                }
                // Each pair is moved on its own: missing sources are skipped, an existing target
                // only triggers a warning before the rename, and a failed rename is logged rather
                // than thrown, so the remaining files are still attempted.
                for ((oldFile, newFile) in filesToMove) {
                    if (oldFile.exists()) {
                        if (newFile.exists()) {
                            Logger.get().warning(WORK_DB_TAG, "Over-writing contents of $newFile")
                        }
                        val moved = oldFile.renameTo(newFile)
                        val migrationMessage = if (moved) "Migrated $oldFile" + "to " + newFile else "Renaming $oldFile to " + newFile + " failed"
                        Logger.get().debug(WORK_DB_TAG, migrationMessage)
                    }
                }
            }
        }

        /**
         * Creates a continuation that runs this block with [receiver] and then resumes [completion].
         */
        @JvmStatic
        fun (suspend Any?.() -> Any?).createCoroutineWithReceiver(receiver: Any?, completion: Continuation<Any?>): Continuation<Unit> {
            // The block is not started and no interceptor is applied; resuming the result with
            // Unit begins execution with receiver bound.
            return createCoroutineUnintercepted(receiver, completion)
        }

        @JvmStatic
        fun createDateFormat(pattern: String): SimpleDateFormat {
            // A NullPointerException while building with the default locale falls back to
            // Locale.US; other exceptions, such as an invalid pattern, propagate.
            return try {
                SimpleDateFormat(pattern, Locale.getDefault())
            } catch (ex: NullPointerException) {
                SimpleDateFormat(pattern, Locale.US)
            }
        }

        /** Returns the hours and minutes of [date], or the default time if that fails. */
        @JvmStatic
        fun toGeoTime(date: Date): GeoTime {
            // Hours and minutes come from separate formats in the default locale and time zone; HH
            // yields 00 to 23, so 9:05 gives the strings 09 and 05, parsed to 9 and 5.
            return try {
                val hoursFormat: DateFormat = createDateFormat("HH")
                val minutesFormat: DateFormat = createDateFormat("mm")
                val hours = hoursFormat.format(date).toUInt()
                val minutes = minutesFormat.format(date).toUInt()
                GeoTime(hours, minutes)
            } catch (e: Exception) {
                RatLogger().e(3, e, "An error occurred when getting the GeoTime.")
                // Any failure yields LocationDefaults.DEFAULT_CONFIG rather than throwing.
                LocationDefaults.DEFAULT_CONFIG
            }
        }

        @JvmStatic
        fun setImageViewModel(
            imageView: BaseImageView,
            url: String?,
            errorResId: Int,
            imageScaleType: ImageScaleType?
        ) {
            // A null url leaves the view untouched; otherwise errorResId 0 selects
            // R.drawable.blank_image as the error drawable, and the third argument is always null.
            url?.let {
                imageView.setViewModel(ImageViewModel(url, imageScaleType, null,
                    errorId = if (errorResId == 0) R.drawable.blank_image else errorResId))
            }
        }

        @JvmStatic
        fun createDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            // Patterns are fixed US English ones, not derived from the locale; any style other
            // than the four DateFormat constants throws.
            val datePattern: String = when (dateStyle) {
                DateFormat.FULL -> "EEEE, MMMM d, yyyy"
                DateFormat.LONG -> "MMMM d, yyyy"
                DateFormat.MEDIUM -> "MMM d, yyyy"
                DateFormat.SHORT -> "M/d/yy"
                else -> throw IllegalArgumentException("Unknown DateFormat style: " + dateStyle)
            }

            val timePattern: String = when (timeStyle) {
                // FULL and LONG share one time pattern, so both include the zone name.
                DateFormat.FULL, DateFormat.LONG -> "h:mm:ss a z"
                DateFormat.MEDIUM -> "h:mm:ss a"
                DateFormat.SHORT -> "h:mm a"
                else -> throw IllegalArgumentException("Unknown DateFormat style: " + timeStyle)
            }

            // The date and time parts are joined with a single space; for example, MEDIUM and
            // SHORT give MMM d, yyyy h:mm a.
            return SimpleDateFormat("$datePattern $timePattern", Locale.US)
        }

        @JvmStatic
        fun setTextColorIfPresent(textView: AppCompatTextView, color: Int?) {
            // color is treated as a color resource id resolved against the view's context; null
            // keeps the current text color.
            color?.let { textView.setTextColor(ContextCompat.getColor(textView.context, it)) }
        }

        @JvmStatic
        fun isDarkColor(color: Int): Boolean {
            // Only the exact value 0 returns false early; other colors are judged on their RGB
            // channels alone, whatever their alpha.
            if (color == Color.TRANSPARENT) return false
            // Re-use temporary double array
            val tempArray = TEMP_ARRAY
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
            // Each channel is linearized from sRGB: values below 0.04045 are scaled linearly, and
            // the rest follow the 2.4 power curve.
            val r = if (rLinear < 0.04045) (rLinear / 12.92) else Math.pow((rLinear + 0.055) / 1.055, 2.4)
            val g = if (gLinear < 0.04045) (gLinear / 12.92) else Math.pow((gLinear + 0.055) / 1.055, 2.4)
            val b = if (bLinear < 0.04045) (bLinear / 12.92) else Math.pow((bLinear + 0.055) / 1.055, 2.4)

            // XYZ
            outXyz[0] = (0.4124 * r + 0.3576 * g + 0.1805 * b) * 100
            // Y is the relative luminance scaled to 0–100, and it alone decides the result.
            outXyz[1] = (0.2126 * r + 0.7152 * g + 0.0722 * b) * 100
            outXyz[2] = (0.0193 * r + 0.1192 * g + 0.9505 * b) * 100

            // True when luminance is above one half: white gives Y = 100, and 1.0 > 0.5 is true.
            // Mid grey 0x808080 linearizes to about 0.216, so Y ≈ 21.6 gives false, and black
            // gives false.
            return outXyz[1] / 100.0 > 0.5
        }

        @JvmStatic
        fun Array<Any?>.fillNulls(from: Int, until: Int) {
            // Clears indices from from (inclusive) to until (exclusive); from ≥ until does
            // nothing, and indices outside the array throw.
            for (i in from until until)
                this[i] = null
        }

        /**
         * Compares types `a` and `b` under the context of [this].
         */
        @JvmStatic
        fun TypeSystemContext.areTypesEqual(a: RigidTypeMarker, b: RigidTypeMarker): Boolean {
            // Cheap structural checks run first (argument count, nullable mark, and whether each
            // type is definitely-not-null), so mismatches fail before constructors or arguments
            // are examined.
            if (argumentsCount(a) != argumentsCount(b))
                return false
            if (isMarkedNullable(a) != isMarkedNullable(b))
                return false
            if ((asDefinitelyNotNullType(a) == null) != (asDefinitelyNotNullType(b) == null))
                return false

            if (!areEqualTypeConstructors(typeConstructor(a), typeConstructor(b))) {
                return false
            }


            // When identicalArguments reports matching argument lists, the per-argument walk is
            // skipped.
            if (identicalArguments(a, b))
                return true

            val argumentsCount = argumentsCount(a)
            for (index in 0 until argumentsCount) {
                val arg1 = getArgument(a, index)
                val arg2 = getArgument(b, index)

                // Star projections must line up position by position; for other arguments the
                // variance must be the same object, and the types must match through
                // areTypeRefsEqual, which can call back into this method for nested arguments.
                if (isStarProjection(arg1) != isStarProjection(arg2)) return false
                if (!isStarProjection(arg1)) {
                    if (getVariance(arg1) !== getVariance(arg2)) {
                        return false
                    }

                    if (!areTypeRefsEqual(getType(arg1)!!, getType(arg2)!!)) {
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
        fun TypeSystemContext.areTypeRefsEqual(a: KotlinTypeMarker, b: KotlinTypeMarker): Boolean {
            // The same instance returns true before any conversion.
            if (a === b) return true

            val typeA = asRigidType(a)
            val typeB = asRigidType(b)

            if (typeA != null && typeB != null) return areTypesEqual(typeA, typeB)

            val simpleA = asFlexibleType(a)
            val simpleB = asFlexibleType(b)

            // Two flexible types are equal only when their lower bounds match each other and their
            // upper bounds match each other; one rigid and one flexible type, or types that are
            // neither, give false.
            if (simpleA != null && simpleB != null) {
                val lb1 = lowerBound(simpleA)
                val ub1 = lowerBound(simpleB)

                if (!areTypesEqual(lb1, ub1)) return false

                val lb2 = upperBound(simpleA)
                val ub2 = upperBound(simpleB)

                if (!areTypesEqual(lb2, ub2)) return false

                return true
            }

            return false
        }

    }
}
