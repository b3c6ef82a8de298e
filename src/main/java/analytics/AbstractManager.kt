/*
 * Abstract manager holding an optional listener, delivery handlers and one shared instance.
 */
package analytics

abstract class AbstractManager : AbstractComponent() {
    var listener: ManagerListener? = null
    val handlers = DeliveryHandlers()

    companion object {
        var instance: AbstractManager? = null
    }
}
