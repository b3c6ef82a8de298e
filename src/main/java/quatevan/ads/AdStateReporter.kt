/*
 * Read-only view of a slot's id and its ready and visible flags.
 */
package quatevan.ads

interface AdStateReporter {

    val slotId: String

    val isReady: Boolean

    val isVisible: Boolean
}
