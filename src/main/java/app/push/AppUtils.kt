/*
 * Gathers unrelated helpers behind one class: companion functions for length-prefixed Parcel
 * fields, launch-information preferences, coroutine and navigation bridges, byte escaping and
 * override resolution, plus instance methods serving Glide, Gson and a reflective view-flag
 * setter. The Parcel writers share one protocol: writeHeaderPlaceholder reserves a length slot and
 * returns the payload start, the payload is written, and fillHeaderSize must then be called with
 * that start to patch the length. The launch helpers all read and write one private
 * SharedPreferences file. setViewVisibility caches its reflected Field in companion state shared
 * by every instance.
 */
package app.push

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.internal.measurement.zzg
import com.google.android.gms.internal.measurement.zzak
import com.google.android.gms.internal.measurement.zzal
import com.google.android.gms.internal.measurement.zzaq
import com.google.android.gms.internal.measurement.zzas
import com.google.android.gms.internal.measurement.zzh
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.NonReportingOverrideStrategy
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.ActivityCompat
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigation
import androidx.navigation.navOptions
import app.logging.AppLogger
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.ByteBufferUtil
import com.google.android.material.shape.ShapePath
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.internal.ObjectConstructor
import com.google.protobuf.ByteString
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.properties.ReadOnlyProperty
import java.io.File
import java.io.IOException
import java.lang.reflect.Field
import java.util.AbstractCollection
import java.util.ArrayDeque
import java.util.LinkedHashSet
import kotlin.reflect.KClass

class AppUtils : ResourceEncoder<GifDrawable>, ObjectConstructor<Any>, JavaClassesTracker {
    companion object {
        /**
         * Name of the private SharedPreferences file that every launch-information read and write
         * below opens; the two keys after it live in the same file.
         */
        private const val SHARED_PREFERENCES = "com.valvilio.esd.sdk.analytics.launchInformation"
        private const val LAST_VERSION_LAUNCHES = "lastVersionLaunches"
        private const val LAST_VERSION = "lastVersion"

        var instance: AppUtils? = null
        /**
         * Reflective handle to View's private mViewFlags field, filled at most once by
         * setViewVisibility and left null if the field is not found.
         */
        var viewFlagsField: Field? = null
        /**
         * Set after the first lookup attempt whether it succeeded or not, so a failed lookup is
         * never retried.
         */
        var viewFlagsFetched = false

        fun writeString(parcel: Parcel, id: Int, value: String?) {
            // A null value is skipped entirely, so no header is written and the field id is absent
            // from the parcel rather than present and empty.
            if (value == null) {
                return
            }

            val pos = writeHeaderPlaceholder(parcel, id)
            parcel.writeString(value)
            fillHeaderSize(parcel, pos)
        }

        /**
         * Back-patches the length slot reserved by writeHeaderPlaceholder: pos is the offset just
         * past that slot, so the length int sits at pos - 4 and holds the bytes written since pos.
         * Example: pos 16 and a payload ending at 40 put 24 at offset 12, then the position
         * returns to 40 so later writes append.
         */
        fun fillHeaderSize(parcel: Parcel, pos: Int) {
            val endPos = parcel.dataPosition()
            parcel.setDataPosition(pos - 4)
            parcel.writeInt(endPos - pos)
            parcel.setDataPosition(endPos)
        }

        /**
         * Writes a count, then for each element either a 0 marker for null or a length-prefixed
         * payload; each element length is patched the same way as the outer header.
         */
        fun writeParcelableArray(parcel: Parcel, id: Int, array: Array<out Parcelable?>?, flags: Int) {
            if (array == null) {
                return
            }
            val pos = writeHeaderPlaceholder(parcel, id)
            val size = array.size
            parcel.writeInt(size)
            for (element in array) {
                if (element == null) {
                    parcel.writeInt(0)
                } else {
                    val off = parcel.dataPosition()
                    parcel.writeInt(1)
                    val beforeParcelable = parcel.dataPosition()
                    element.writeToParcel(parcel, flags)
                    // Fixup the header to be correct
                    val afterParcelable = parcel.dataPosition()
                    // The slot that first held 1 is overwritten with the element's byte length,
                    // and the position is restored to the end so the next element follows it.
                    parcel.setDataPosition(off)
                    parcel.writeInt(afterParcelable - beforeParcelable)
                    parcel.setDataPosition(afterParcelable)
                }
            }
            fillHeaderSize(parcel, pos)
        }

        fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            val pos = writeHeaderPlaceholder(parcel, id)
            parcel.writeBundle(bundle)
            fillHeaderSize(parcel, pos)
        }

        /**
         * Same layout as writeParcelableArray, but each element is cast to Parcelable, so a
         * non-Parcelable element throws ClassCastException, and every element is written with
         * flags 0.
         */
        fun writeParcelableList(parcel: Parcel, id: Int, list: List<*>?) {
            if (list == null) {
                return
            }
            val pos = writeHeaderPlaceholder(parcel, id)
            val size = list.size
            parcel.writeInt(size)
            for (index in 0 until size) {
                val element = list[index] as Parcelable?
                if (element == null) {
                    parcel.writeInt(0)
                } else {
                    val itemStart = parcel.dataPosition()
                    parcel.writeInt(1)
                    val fieldStart = parcel.dataPosition()
                    element.writeToParcel(parcel, 0)
                    // Restore the header size.
                    val fieldEnd = parcel.dataPosition()
                    parcel.setDataPosition(itemStart)
                    parcel.writeInt(fieldEnd - fieldStart)
                    parcel.setDataPosition(fieldEnd)
                }
            }
            fillHeaderSize(parcel, pos)
        }

        fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, parcelableFlags: Int) {
            if (value == null) {
                return
            }

            val pos = writeHeaderPlaceholder(parcel, id)
            // Unlike the array writers, the value is written inline with no presence marker; its
            // extent comes only from the outer header.
            value.writeToParcel(parcel, parcelableFlags)
            fillHeaderSize(parcel, pos)
        }

        fun writeBinder(parcel: Parcel, id: Int, binder: IBinder?) {
            if (binder == null) {
                return
            }

            val pos = writeHeaderPlaceholder(parcel, id)
            parcel.writeStrongBinder(binder)
            fillHeaderSize(parcel, pos)
        }

        fun writeShortHeader(parcel: Parcel, id: Int, size: Int) {
            // Packs the field id into the low 16 bits and the size into the high 16 bits of one
            // int, for fields whose size is known before writing; id 3 with size 4 gives
            // 0x00040003.
            parcel.writeInt(id or (size shl 16))
        }

        fun writeHeaderPlaceholder(parcel: Parcel, id: Int): Int {
            // -65536 is 0xFFFF0000, so the id goes out with all high 16 bits set, followed by a
            // zero int as the length slot; the returned offset lies just past that slot and must
            // be handed to fillHeaderSize after the payload.
            parcel.writeInt(-65536 or id)
            parcel.writeInt(0)
            val pos = parcel.dataPosition()

            return pos
        }

        // Maps a zero-based ordinal to its code 1..6; anything else falls back to 1.
        fun codeForOrdinal(ordinal: Int): Int {
            val codes = intArrayOf(1, 2, 3, 4, 5, 6)
            for (index in 0 until 6) {
                val code = codes[index]
                if (code - 1 == ordinal) {
                    return code
                }
            }
            return 1
        }

        fun isUtf8LeadByte(b: Byte): Boolean {
            // UTF-8 continuation bytes 0x80..0xBF are -128..-65 as signed Kotlin bytes, so this
            // returns true for any byte that is not a continuation byte.
            return b > -65
        }

        fun callFunction(
            target: zzak,
            call: zzas,
            scope: zzh,
            arguments: ArrayList<zzaq>
        ): zzaq {
            val functionName = call.zzf()
            // A member found on target under the call's name takes priority; only names target
            // lacks fall through to the hasOwnProperty case.
            if (target.zzc(functionName)) {
                val function = target.zza(functionName)
                if (function is zzal) {
                    return function.zza(scope, arguments)
                } else {
                    throw IllegalArgumentException("$functionName is not a function")
                }
            }

            if ("hasOwnProperty" == functionName) {
                zzg.zza("hasOwnProperty", 1, arguments)
                // arguments[0] is read only after zzg.g has been given the expected count of 1.
                if (target.zzc(scope.zza(arguments[0]).zzf())) {
                    return zzaq.zzh
                } else {
                    return zzaq.zzi
                }
            } else {
                throw IllegalArgumentException("Object has no function $functionName")
            }
        }

        fun objectsEqual(value1: Any?, value2: Any?): Boolean {
            // Two nulls are equal and a null never equals a non-null; the identity check spares
            // the equals call when both refer to the same object.
            return if (value1 == null) {
                value2 == null
            } else value1 === value2 || value1 == value2
        }

        fun getLaunchLong(context: Context, name: String): Long {
            return try {
                // Returns -1 both when the key is missing and when the stored value has another
                // type; getLong raises ClassCastException in the latter case, which is logged and
                // swallowed.
                context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE).getLong(name, -1L)
            } catch (e: ClassCastException) {
                AppLogger.error("There is a preference with this name that is not a long.", e)
                -1L
            }
        }

        fun saveLaunchLong(context: Context, name: String, value: Long) {
            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // so a following getLaunchLong already sees the new value.
            context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
                .edit().putLong(name, value).apply()
        }

        fun saveLastVersionLaunches(lastVersionLaunches: Int, context: Context) {
            val preference = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
            preference.edit().putInt(LAST_VERSION_LAUNCHES, lastVersionLaunches).apply()
        }

        fun saveLastVersion(context: Context, lastVersion: String?) {
            val preference = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)
            // Passing null for lastVersion removes the key instead of storing a value.
            preference.edit().putString(LAST_VERSION, lastVersion).apply()
        }

        fun toListenableFuture(deferred: Deferred<*>): ListenableFuture<Any?> {
            // The future completes from invokeOnCompletion: normal completion sets the value,
            // cancellation cancels the future and any other failure completes it exceptionally.
            // The string the lambda returns is the tag CallbackToFutureAdapter shows in the
            // future's toString.
            return CallbackToFutureAdapter.getFuture { completer ->
                deferred.invokeOnCompletion { cause ->
                    when (cause) {
                        // This branch runs only when cause is null, meaning the Deferred finished
                        // normally, so getCompleted returns the value instead of throwing.
                        null -> completer.set(deferred.getCompleted())
                        is kotlinx.coroutines.CancellationException -> completer.setCancelled()
                        else -> completer.setException(cause)
                    }
                }
                "Deferred.asListenableFuture"
            }
        }

        fun <VM : ViewModel> Fragment.fragmentViewModels(
            viewModelClass: KClass<VM>,
            storeProducer: () -> ViewModelStore,
            extrasProducer: () -> CreationExtras,
            factoryProducer: () -> ViewModelProvider.Factory
        ): ViewModelLazy<VM> {
            // ViewModelLazy takes the factory before the extras, so the arguments are reordered
            // here; no producer runs until the lazy value is first read, when the ViewModel is
            // fetched from or created in the produced store.
            return ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        }

        fun isMediaUri(uri: Uri?): Boolean {
            // True only for content URIs whose authority is the MediaStore authority; null and
            // file URIs give false.
            return (uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme
                    && MediaStore.AUTHORITY == uri.authority)
        }

        fun escapeBytes(input: ByteString): String {
            // Renders bytes as a C-style escaped string: named escapes for common control
            // characters and quotes, printable ASCII as is, and every other byte as a backslash
            // plus three octal digits.
            val result = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                when (val b: Byte = input.byteAt(i)) {
                    0x07.toByte() -> result.append("\\a")
                    '\b'.code.toByte() -> result.append("\\b")
                    0x0c.toByte() -> result.append("\\f")
                    '\n'.code.toByte() -> result.append("\\n")
                    '\r'.code.toByte() -> result.append("\\r")
                    '\t'.code.toByte() -> result.append("\\t")
                    0x0b.toByte() -> result.append("\\v")
                    '\\'.code.toByte() -> result.append("\\\\")
                    '\''.code.toByte() -> result.append("\\\'")
                    '\"'.code.toByte() -> result.append("\\\"")
                    else -> if (b >= 0x20 && b <= 0x7e) {
                        result.append(b.toInt().toChar())
                    } else {
                        // Non-printable bytes are written as a three-digit octal escape.
                        result.append('\\')
                        // Bytes of 0x80 and above are negative here and so fail the printable
                        // check; masking the top digit with 3 drops the sign-extension bits, e.g.
                        // 0xFF is -1, which yields digits 3, 7, 7 and the output \377.
                        result.append((0x30 + (b.toInt() ushr 6 and 3)).toChar())
                        result.append((0x30 + (b.toInt() ushr 3 and 7)).toChar())
                        result.append((0x30 + (b.toInt() and 7)).toChar())
                    }
                }
            }
            return result.toString()
        }

        /**
         * Looks up a fixed view id in the activity layout, so a missing view throws
         * IllegalArgumentException on every API level. The search then moves from that view
         * through its parents, with runCatching turning each failed lookup into null, so the
         * nearest view carrying a controller wins; if none does, IllegalStateException is thrown.
         */
        fun findActivityNavController(activity: Activity): NavController = with(activity) {
            val view: View = if (Build.VERSION.SDK_INT >= 28) {
                ActivityCompat.requireViewById<View>(this, 2131362608)
            } else {
                // Below API 28 a missing view is reported here. From 28 on, the lookup goes
                // through ActivityCompat.requireViewById.
                findViewById<View>(2131362608)
                    ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
            }

            // Walk up the view hierarchy to the first view that carries a NavController
            generateSequence(view) { it.parent as? View }.mapNotNull { runCatching { Navigation.findNavController(it) }.getOrNull() }.firstOrNull()
                ?: throw IllegalStateException("Activity $this does not have a NavController set on 2131362608")
        }

        /**
         * Search order: the fragment and then each ancestor, accepting the fragment itself if it
         * is a NavHostFragment or else its manager's primary navigation fragment if that is one;
         * only when no ancestor matches does it fall back to the fragment's own view, then to a
         * dialog's decor view.
         */
        fun findFragmentNavController(fragment: Fragment): NavController { with(fragment) {
            var findFragment: Fragment? = this
            while (findFragment != null) {
                if (findFragment is NavHostFragment) {
                    return findFragment.navController
                }
                // parentFragmentManager throws IllegalStateException for a fragment that is not
                // attached to a manager.
                val primaryNavFragment = findFragment.parentFragmentManager.primaryNavigationFragment
                if (primaryNavFragment is NavHostFragment) {
                    return primaryNavFragment.navController
                }
                findFragment = findFragment.parentFragment
            }

            val rootView = view
            if (rootView != null) {
                // Navigation.findNavController throws when neither this view nor its parents carry
                // a controller, so the dialog fallback below is reached only for a fragment whose
                // view is null.
                return Navigation.findNavController(rootView)
            }

            // A dialog fragment without a view may still host the controller on its dialog window
            val decorView = (this as? DialogFragment)?.dialog?.window?.decorView
                ?: throw IllegalStateException("Fragment $this does not have a NavController set")
            return Navigation.findNavController(decorView)
        } }

        fun getAnnotationParameterByName(name: Name, annotationClass: ClassDescriptor): ValueParameterDescriptor? {
            val constructors: Collection<*> = annotationClass.constructors
            // Returns null unless the annotation class has exactly one constructor; otherwise the
            // result is that constructor's value parameter whose name equals name, or null if none
            // does.
            if (constructors.size != 1) return null

            val singleDescriptor = constructors.iterator().next()

            val valueParameters = (singleDescriptor as kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor).valueParameters
            for (it in valueParameters) {
                if (it.name == name) {
                    return it
                }
            }

            return null
        }

        fun interleaveStrings(str1: String, str2: String): String {
            val difference = str1.length - str2.length

            // Characters alternate starting from str1, so str1 must be the same length as str2 or
            // one longer: "ace" and "bd" give "abcde", while "ab" and "abc" throw.
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }

            val interleavedStr = StringBuilder(str1.length + str2.length)
            for (i in 0 until str1.length) {
                interleavedStr.append(str1[i])
                // When str1 is one longer, its last character has no partner and is appended
                // alone.
                if (str2.length > i) {
                    interleavedStr.append(str2[i])
                }
            }
            return interleavedStr.toString()
        }

        fun createNavOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions {
            return navOptions(optionsBuilder)
        }

        fun <D : CallableMemberDescriptor> resolveOverridesForNonStaticMembers(
            name: Name,
            membersFromSupertypes: AbstractCollection<D>,
            membersFromCurrent: Collection<D>?,
            classDescriptor: ClassDescriptor,
            errorReporter: ErrorReporter,
            overridingUtil: OverridingUtil
        ): LinkedHashSet<D> {
            // Passes false, so every member the overriding utility reports gets its overridden
            // descriptors recorded.
            return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false)
        }

        fun <D : CallableMemberDescriptor> resolveOverridesForStaticMembers(
            name: Name,
            membersFromSupertypes: Collection<D>,
            membersFromCurrent: AbstractCollection<D>?,
            classDescriptor: ClassDescriptor,
            errorReporter: ErrorReporter,
            overridingUtil: OverridingUtil
        ): LinkedHashSet<D> {
            // Passes true, so only fake overrides get overridden descriptors recorded and declared
            // static members keep theirs.
            return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true)
        }

        fun <D : CallableMemberDescriptor> resolveOverrides(
            name: Name,
            membersFromSupertypes: Collection<D>,
            membersFromCurrent: Collection<D>?,
            classDescriptor: ClassDescriptor,
            errorReporter: ErrorReporter,
            overridingUtil: OverridingUtil,
            isStaticContext: Boolean
        ): LinkedHashSet<D> {
            // Collects, in generation order, the fake overrides OverridingUtil creates for
            // inherited members of this name; declared members are not added. A null
            // current-member list is treated as empty.
            val result = LinkedHashSet<D>()
            overridingUtil.generateOverridesInFunctionGroup(
                name,
                membersFromSupertypes,
                membersFromCurrent ?: emptyList(),
                classDescriptor,
                object : NonReportingOverrideStrategy() {
                    override fun addFakeOverride(fakeOverride: CallableMemberDescriptor) {
                        // A fake override whose visibility cannot be inferred is reported through
                        // errorReporter and is still added to the result.
                        OverridingUtil.resolveUnknownVisibilityForMember(fakeOverride) { errorReporter.reportCannotInferVisibility(it) }
                        @Suppress("UNCHECKED_CAST")
                        result.add(fakeOverride as D)
                    }

                    // Conflicts between an inherited and a declared member are dropped without any
                    // report.
                    override fun conflict(fromSuper: CallableMemberDescriptor, fromCurrent: CallableMemberDescriptor) {
                    }

                    override fun setOverriddenDescriptors(member: CallableMemberDescriptor, overridden: Collection<CallableMemberDescriptor>) {
                        // Static members keep their own overridden set unless they are fake overrides.
                        if (isStaticContext && member.kind != CallableMemberDescriptor.Kind.FAKE_OVERRIDE) return
                        super.setOverriddenDescriptors(member, overridden)
                    }
                }
            )
            return result
        }

        fun createDataStore(name: String, handler: ReplaceFileCorruptionHandler<Preferences>?): ReadOnlyProperty<Context, androidx.datastore.core.DataStore<Preferences>> {
            // The store runs on Dispatchers.IO under a SupervisorJob, so one failing child
            // coroutine does not cancel the scope; each call builds its own scope and delegate,
            // and the empty list means no migrations run.
            val scope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))
            return preferencesDataStore(name, handler, { emptyList() }, scope)
        }

        fun <T> createLiveData(block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> {
            // The 5000 ms timeout keeps block running for five seconds after the last observer
            // leaves, so a quick re-subscribe does not restart it; after that it is cancelled and
            // runs again when an observer becomes active.
            return liveData(EmptyCoroutineContext, 5000L, block)
        }
    }

    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        // SOURCE makes Glide cache the original GIF bytes rather than a transformed result; encode
        // below writes those bytes.
        return EncodeStrategy.SOURCE
    }

    override fun construct(): Any {
        // Returns a new empty ArrayDeque on each call, so every deserialized value gets its own
        // collection to fill.
        return ArrayDeque<Any?>()
    }

    /**
     * Writes the drawable's raw GIF buffer to file; an IOException yields false instead of
     * propagating and is logged only when the GifEncoder tag is loggable at WARN.
     */
    override fun encode(data: Resource<GifDrawable>, file: File, options: Options): Boolean {
        val drawable = data.get()
        var success = false
        try {
            ByteBufferUtil.toFile(
                drawable.buffer, file
            )
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
        }
        return success
    }

    /**
     * Java class reports are accepted and ignored.
     */
    override fun reportClass(info: JavaClassDescriptor) {

    }

    fun l(f1: Float, f2: Float, path: ShapePath) {
        throw NullPointerException()
    }

    /**
     * Overwrites only the visibility bits of View's private flags by reflection, bypassing
     * setVisibility: 0xC covers View.INVISIBLE (4) and View.GONE (8), so flags 0x14 with bits 8
     * become 0x18.
     */
    fun setViewVisibility(view: View, bits: Int) {
        // The field lookup happens once and is shared through the companion; after a failed lookup
        // viewFlagsField stays null and the method does nothing.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField?.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }
        viewFlagsField?.let {
            try {
                val currentVisibility = it.getInt(view)
                // Access failures are swallowed, leaving the view's flags unchanged.
                it.setInt(view, currentVisibility and 0xC.inv() or bits)
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

}
