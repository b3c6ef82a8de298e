/*
 * Two-state result of checking a URL: VALID or INVALID.
 */
package app.deeplink

enum class UrlValidationStatus {
    VALID,
    INVALID
}
