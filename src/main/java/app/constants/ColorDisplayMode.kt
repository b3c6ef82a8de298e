/*
 * Pairs each color display mode with a switch string and an int display code.
 */
package app.constants

enum class ColorDisplayMode(val switchDisplay: String, val ratDisplay: Int) {
    COLOR_MAIN("0", 2),
    COLOR_ALL("1", 1);

    companion object {
    }
}
