package app.main

/**
 * String callback that ignores its value, used where a token or result is not needed.
 */
object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(value: String) {}
}
