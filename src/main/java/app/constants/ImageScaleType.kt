/*
 * Names four image scaling choices as plain constants with no attached values.
 */
package app.constants

enum class ImageScaleType {
    FIT_CENTER,
    CENTER_INSIDE,
    CENTER_CROP,
    CIRCLE_CROP
}
