/*
 * A singleton set callback that ignores whatever set it receives.
 */
package app.search.result

object EmptySetConsumer : (Set<*>) -> Unit {
    override fun invoke(source: Set<*>) {}
}
