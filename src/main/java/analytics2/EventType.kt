/*
 * Event kinds, each paired with a short string code in type.
 */
package analytics2

enum class EventType(val type: String) {
    PAGE_VIEW("pv"),
    CLICK("click"),
    APPEAR("appear"),
    SCROLL("scroll"),
    ASYNC("async")
}
