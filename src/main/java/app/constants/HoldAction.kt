/*
 * Two plain constants, HOLD and RELEASE, naming a hold action with no data.
 */
package app.constants

enum class HoldAction {
    HOLD,
    RELEASE,
}
