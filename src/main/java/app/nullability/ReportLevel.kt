/*
 * Three report levels, each carrying the lowercase text used in Jsr305Settings descriptions.
 */
package app.nullability

enum class ReportLevel(val description: String) {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    val isIgnore get() = this == IGNORE
    val isWarning get() = this == WARN

    companion object
}
