/*
 * Small stateless helpers for string concatenation, map filling, parcel writes and view-model
 * factory lookup; each call stands alone.
 */
package app.tracking

import android.os.Parcel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Intrinsics

object CommonHelpers {

    fun Fragment.defaultViewModelFactory(message: String): ViewModelProvider.Factory {
        val factory = requireActivity().defaultViewModelProviderFactory
        // Throws NullPointerException carrying message if the activity's factory is null;
        // requireActivity itself throws when the fragment is detached.
        Intrinsics.checkNotNullExpressionValue(factory, message)
        return factory
    }

    /**
     * StringBuilder.append writes a null suffix as the text null, e.g. joinWithInt("a", 1, null)
     * gives a1null.
     */
    fun joinWithInt(prefix: String, value: Int, suffix: String?): String =
        StringBuilder(prefix).append(value).append(suffix).toString()

    fun concatObject(prefix: String, value: Any?): String =
        StringBuilder(prefix).append(value).toString()

    fun concatThreeStrings(a: String?, b: String?, c: String?): String =
        a + b + c

    fun appendInts(prefix: String, a: Int, mid: String?, b: Int, end: String?): StringBuilder {
        val sb = java.lang.StringBuilder(prefix).append(a).append(mid)
        return sb.append(b).append(end)
    }

    fun putTwoEntries(v1: Int, map: HashMap<String, Int>, k1: String, v2: Int, k2: String) {
        map.put(k1, v1)
        map.put(k2, v2)
    }

    fun Parcel.writeIntAndBool(value: Int, flag: Boolean?) {
        writeInt(value)
        // The flag is stored as an int, 1 or 0; a null flag throws after the first int has already
        // been written.
        writeInt(if (flag!!) 1 else 0)
    }

    fun throwNpe(value: Any?) {
        throw NullPointerException()
    }
}
