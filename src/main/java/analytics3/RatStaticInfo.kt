/*
 * Groups fixed SDK, app, package and device identifiers with a date format; equality compares all
 * six fields.
 */
package analytics3

import java.text.SimpleDateFormat

data class RatStaticInfo(
    val sdkInfo: Map<String, Any>,
    val appInfo: String,
    val packageName: String,
    val androidId: String?,
    val guid: String,
    val dateFormat: SimpleDateFormat
)
