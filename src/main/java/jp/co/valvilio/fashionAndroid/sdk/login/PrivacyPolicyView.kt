/*
 * Loads the privacy policy body and its publication date in a coroutine as soon as the view is
 * built. It shows them as one string: a prefixed body cut to a resource-set maximum, then the
 * published-on prefix, the date and a suffix. Loading is cancelled on detach and restarted on the
 * next attach if the job ended cancelled. Failures such as an unparseable date are only logged,
 * and the text is left unchanged.
 */
package jp.co.valvilio.fashionAndroid.sdk.login

import android.content.Context
import android.text.InputFilter
import android.text.format.DateFormat
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import di.AppComponentImpl
import java.text.ParseException
import java.util.GregorianCalendar
import java.util.regex.Pattern
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.services.api.PlainTextApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.AppLogger

/**
 * Text view for showing the most recent privacy policy
 */
class PrivacyPolicyView(context: Context, attributeSet: AttributeSet?) :
    AppCompatTextView(context, attributeSet) {

    lateinit var plainTextApi: PlainTextApi

    companion object {
        /**
         * Accepts exactly eight digits, read as year, month and day, with the year from 2000 to
         * 2999.
         */
        @JvmField
        val DATE_PATTERN: Pattern = Pattern.compile("^(2[0-9]{3})([0-9]{2})([0-9]{2})$")

        @JvmStatic
        @Throws(ParseException::class)
        fun formatDate(privacyPolicyView: PrivacyPolicyView, dateStr: String): String {
            val matcher = DATE_PATTERN.matcher(dateStr)
            if (!matcher.matches()) {
                AppLogger.instance.log("Failed to parse date $dateStr")
                throw ParseException("Failed to parse date $dateStr", 0)
            }

            val year = matcher.group(1)!!.toInt()
            // Month digits 01 become 0, because GregorianCalendar months start at zero.
            val month = matcher.group(2)!!.toInt() - 1
            val day = matcher.group(3)!!.toInt()

            // The calendar is lenient by default, so an out-of-range value such as month 13 rolls
            // into the next year instead of failing.
            val today = GregorianCalendar(year, month, day)
            val dateFormat = DateFormat.getLongDateFormat(privacyPolicyView.context)

            return dateFormat.format(today.time)
        }
    }

    /**
     * The supervisor job keeps one failed load from cancelling the scope, so later loads can still
     * launch. The handler only logs.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            AppLogger.instance.log("Failed to load privacy policy: ${e.message}")
        }
    )
    private var loadJob: Job? = null

    init {
        plainTextApi = (FashionApp.appComponent as AppComponentImpl).plainTextApi.get()
        loadJob = loadText()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isCancelled is also true for a job that failed, so a failed load is retried on reattach.
        // A job that finished is not run again.
        if (loadJob?.isCancelled == true) loadJob = loadText()
    }

    override fun onDetachedFromWindow() {
        loadJob?.cancel()
        super.onDetachedFromWindow()
    }

    private fun loadText(): Job {
        return scope.launch {
            // A malformed date makes formatDate throw ParseException, and the text is never set.
            val dateStr: String = plainTextApi.getPrivacyPolicyDate().trim()

            val maxChars: Int = getContext().resources.getInteger(R.integer.max_privacy_policy_size)
            val privacyTextPrefix =
                '\u200b'.toString() + context.getString(R.string.privacy_policy_prefix) + '\n'
            val dateStringPrefix = context.getString(R.string.privacy_policy_published_on_prefix)
            var date: String? = null
            var dateStringSuffix: String? = null
            var raiText: String? = null

            launch {
                raiText = plainTextApi.getTerms()

                val lengthText = raiText?.length ?: 0
                // The length check counts UTF-16 units. Within maxChars the API date is formatted,
                // while a longer body shows a fixed resource string in place of the date.
                date = if (lengthText <= maxChars) {
                    formatDate(this@PrivacyPolicyView, dateStr)
                } else {
                    context.getString(R.string.max_privacy_policy_date)
                }
            }.join()

            val maxPrivacyPolicyLength = maxChars
            // Truncate by code points so surrogate pairs are never split
            raiText?.let {
                // For example, with a maximum of 100 and a body of 150 code points, the body keeps
                // its first 100 code points.
                if(it.codePointCount(0,it.length)>maxPrivacyPolicyLength)
                    raiText = it.substring(
                        0,
                        it.offsetByCodePoints(0,maxPrivacyPolicyLength)
                    )
            }
            dateStringSuffix = context.getString(R.string.privacy_policy_suffix)

            val str = buildString {
                append(privacyTextPrefix)
                append(raiText)
                append("\n\n")
                append(dateStringPrefix)
                append(date)
                append(dateStringSuffix)
            }
            withContext(Dispatchers.Main) {
                // The length filter is set to the new string's length before the text, so a filter
                // left from an earlier, shorter string cannot cut it.
                this@PrivacyPolicyView.filters =
                    listOf<InputFilter>(InputFilter.LengthFilter(str.length)).toTypedArray()
                this@PrivacyPolicyView.text = str
            }
        }
    }

}
