/*
 * Signals that the SDK service was interrupted, optionally giving a reason message and an
 * underlying cause.
 */
package com.valvilio.android.ads.core.exception

class ServiceInterruptException : Exception {

    constructor() : super("RUNA-SDK service interrupted !")

    constructor(msg: String) : super("RUNA-SDK service interrupted for reason: $msg !")

    constructor(msg: String, t: Throwable) : super("RUNA-SDK service interrupted for reason: $msg !", t)

}
