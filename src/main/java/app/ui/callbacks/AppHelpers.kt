/*
 * Holds static helpers, exposed to Java callers through @JvmStatic, for integer scaling, string
 * building, parcel writing, one-entry maps and type checks; ClickDispatcher uses singletonMap to
 * build the page parameters for its tracking calls.
 */
package app.ui.callbacks

import analytics2.PageParam
import android.os.Parcel
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Small shared helpers. (The libraries' merged lambdas that shared this class -- Firebase, Adjust,
 * a cursor step -- are left to the libraries.)
 */
class AppHelpers {

    companion object {
        @JvmStatic
        fun scaleAndOffset(value: Int, step: Int, divisor: Int, offset: Int): Int {
            // Multiplies first, then divides with integer division that truncates toward zero,
            // then adds the offset. For example, value 10, step 3, divisor 4 and offset 1 give 30
            // / 4 = 7, plus 1 = 8. A divisor of 0 throws ArithmeticException.
            return (value * step / divisor) + offset
        }

        @JvmStatic
        fun requireCreationExtras(fragment: Fragment, message: String): CreationExtras {
            val activity = fragment.requireActivity()
            val defaults = activity.defaultViewModelCreationExtras
            return defaults
        }

        @JvmStatic
        fun concatThree(a: String, b: String, c: String): String {
            val sb = StringBuilder(a)
            sb.append(b)
            sb.append(c)
            return sb.toString()
        }

        @JvmStatic
        fun appendLongAndString(sb: StringBuilder, value: Long, suffix: String): String {
            sb.append(value)
            sb.append(suffix)
            return sb.toString()
        }

        @JvmStatic
        fun singletonMap(key: PageParam, value: String): Map<PageParam, String> {
            val pairMap = mapOf(Pair(key, value))
            return pairMap
        }

        @JvmStatic
        fun fail(value: Int, other: Int, cls: Class<*>): Nothing {
            // Throws NullPointerException on every call, whatever the arguments. The Nothing
            // return type lets callers use it where any value is expected.
            throw NullPointerException()
        }

        @JvmStatic
        fun writeIntAndLong(parcel: Parcel, intValue: Int, longValue: Long) {
            parcel.writeInt(intValue)
            parcel.writeLong(longValue)
        }

        @JvmStatic
        fun requireNull(value: Any?) {
            // Returns normally only for null; any non-null value throws ClassCastException.
            if (value != null) {
                throw ClassCastException()
            }
        }
    }
}
