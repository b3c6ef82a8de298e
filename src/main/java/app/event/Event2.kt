package app.event

/**
 * A value handed through LiveData that is to be acted on once: the first read takes it, later reads
 * (an observer attached again, for example) get null.
 * [content] reads the value without taking it.
 */
open class Event2<out T>(@get:JvmName("peekContent") val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    fun getContent(): T? = getContentIfNotHandled()
}
