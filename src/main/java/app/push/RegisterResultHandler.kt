package app.push

/**
 * The result of an automatic (un)registration: whether it succeeded, and the error when it did not.
 */
internal typealias RegisterResultHandler = (Boolean, Exception?) -> Unit
