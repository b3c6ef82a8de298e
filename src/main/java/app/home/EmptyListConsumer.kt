/*
 * A list callback that does nothing with its argument, null included.
 */
package app.home

object EmptyListConsumer : (List<*>?) -> Unit {
    override fun invoke(p1: List<*>?) {}
}
