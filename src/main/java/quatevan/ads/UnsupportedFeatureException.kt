/*
 * UnsupportedOperationException subtype, created with or without a message.
 */
package quatevan.ads

internal class UnsupportedFeatureException : UnsupportedOperationException {

    constructor(message: String) : super(message)

    constructor() : super()
}
