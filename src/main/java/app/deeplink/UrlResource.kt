/*
 * Pairs a URL with its validation status and optional data of type T.
 */
package app.deeplink

data class UrlResource<T>(
    val validatedUrlStatus: UrlValidationStatus,
    val url: String?,
    val data: T?,
)
