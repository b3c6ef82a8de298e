/*
 * Declaration order sets the ordinals that Priority comparisons sort by.
 */
package severity

enum class Severity {
    WARNING,
    ERROR,
    HIDDEN
}
