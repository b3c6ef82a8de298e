/*
 * An observer that accepts any flag, including null, and does nothing.
 */
package app.home

public object NoOpObserver : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
    }
}
