/*
 * Stateless helpers: builders that append possibly null values, a protobuf varint size sum, a hash
 * mix, a one-element service iterator and a full regex match. Methods taking a builder change it
 * in place and also return its text.
 */
package app.tracking

import androidx.fragment.app.Fragment
import com.google.protobuf.CodedOutputStream
import com.valvilio.ecma.openapi.fashion.models.ErrorResponseCodeMessage
import java.util.ServiceConfigurationError
import java.util.regex.Pattern
import app.search.SearchRepositoryImpl
import app.search.SearchRepository
import kotlin.jvm.internal.Intrinsics

object TextHelpers {

    fun computeSizeSum(base: Int, a: Int, b: Int, c: Int): Int =
        CodedOutputStream.computeUInt32SizeNoTag(base) + a + b + c

    fun hashMix(s: String, offset: Int, mul: Int): Int =
        (s.hashCode() + offset) * mul

    fun concatWithInt(prefix: String, a: Int, mid: String?, b: Int): String =
        StringBuilder(prefix).append(a).append(mid).append(b).toString()

    fun concatFragment(prefix: String, f: Fragment?, suffix: String?): String {
        val sb = java.lang.StringBuilder(prefix).append(f).append(suffix)
        return sb.toString()
    }

    fun appendMessage(sb: StringBuilder, message: ErrorResponseCodeMessage?, suffix: Char): String {
        sb.append(message)
        return sb.append(suffix).toString()
    }

    fun appendTwo(sb: StringBuilder, left: String?, right: String?): String {
        sb.append(left)
        return sb.append(right).toString()
    }

    fun appendList(sb: StringBuilder, list: List<*>?, suffix: Char): String {
        sb.append(list)
        return sb.append(suffix).toString()
    }

    fun concatStrings(a: String?, b: String?): StringBuilder =
        StringBuilder().append(a).append(b)

    fun loadServices(): Iterator<SearchRepository> =
        try {
            // Any failure while building the repository is rewrapped as ServiceConfigurationError,
            // the same type that ServiceLoader iterators throw.
            arrayOf<SearchRepository>(SearchRepositoryImpl()).asList().iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }

    fun throwUnreachable(x: Any?, a: Int, b: Int, t: Int) {
        throw NullPointerException()
    }

    fun StringBuilder.appendAll(a: String?, b: String?, c: String?, d: String?) {
        append(a)
        append(b)
        append(c)
        append(d)
    }

    fun matchesRegex(pattern: String, message: String, input: String): Boolean {
        val regex = Pattern.compile(pattern)
        Intrinsics.checkNotNullExpressionValue(regex, message)
        val _input = input
        val matcher = regex.matcher(_input)
        // matches requires the whole input to match, unlike find; the pattern is compiled again on
        // every call.
        val result = matcher.matches()
        return result
    }
}
