/*
 * Orders priorities by severity declaration order: WARNING, then ERROR, then HIDDEN.
 */
package severity

abstract class Priority : Comparable<Priority> {
    abstract fun getSeverity(): Severity

    override fun compareTo(other: Priority): Int {
        return getSeverity().compareTo(other.getSeverity())
    }
}
