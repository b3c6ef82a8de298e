/*
 * Four accuracy levels, each carrying an integer code from 1 to 4.
 */
package app.location

enum class LocationAccuracy constructor(val value: Int) {
    HIGH(1),
    BALANCED(2),
    LOW(3),
    NO_POWER(4);
}
