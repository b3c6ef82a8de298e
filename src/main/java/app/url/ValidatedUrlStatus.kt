package app.url

import android.net.Uri

/** Whether a banner's link is a web address the app can open, or only a search word. */
enum class ValidatedUrlStatus {
    VALID,
    INVALID,
}

/** A checked link: [data] is the parsed address when [validatedUrlStatus] is VALID. */
data class ValidatedUrl(val data: Uri?, val validatedUrlStatus: ValidatedUrlStatus)
