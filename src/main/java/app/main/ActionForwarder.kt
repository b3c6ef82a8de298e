/*
 * Wraps a string callback in a named function object and passes each action string straight to it.
 */
package app.main

class ActionForwarder(private val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(action: String) {
        callback(action)
    }
}
