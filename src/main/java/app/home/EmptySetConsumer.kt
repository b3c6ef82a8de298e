/*
 * A set callback that does nothing with its argument, null included.
 */
package app.home

object EmptySetConsumer : (Set<*>?) -> Unit {
    override fun invoke(p1: Set<*>?) {}
}
