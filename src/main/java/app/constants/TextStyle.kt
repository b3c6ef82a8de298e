/*
 * Two plain text style constants, TITLE and BUTTON, with no attached data.
 */
package app.constants

enum class TextStyle {
    TITLE,
    BUTTON,
}
