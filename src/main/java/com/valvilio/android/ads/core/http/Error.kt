/*
 * A sealed family of HTTP failure kinds that can be thrown as RuntimeExceptions and also implement
 * State, each carrying an optional ErrorDetail.
 */
package com.valvilio.android.ads.core.http

/**
 * The exception message and cause are taken from detail, so with a null detail both are null; the
 * private constructor limits subclasses to this declaration.
 */
sealed class Error private constructor(val detail: ErrorDetail? = null) : RuntimeException(detail?.message, detail?.reason), State {

    class UNAUTHENTICATED(detail: ErrorDetail? = null) : Error(detail)

    class CLIENT_ERROR(detail: ErrorDetail? = null) : Error(detail)

    class SERVER_ERROR(detail: ErrorDetail? = null) : Error(detail)

    class NETWORK_ERROR(detail: ErrorDetail? = null) : Error(detail)

    class TIMEOUT_ERROR(detail: ErrorDetail? = null) : Error(detail)

    class UNKNOWN_PROTOCOL(detail: ErrorDetail? = null) : Error(detail)

    class UNKNOWN(detail: ErrorDetail? = null) : Error(detail)

}
