/*
 * Holds one global mutable boolean switch, false until a caller sets it.
 */
package app.factory

object FashionFlags {
    @JvmField
    var enabled: Boolean = false
}
