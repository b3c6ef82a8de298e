/*
 * Three selection modes, each carrying a string code from "0" to "2".
 */
package app.constants

enum class SelectionMode(val value: String) {
    UNSPECIFIED("0"),
    ALL("1"),
    SINGLE("2");
}
