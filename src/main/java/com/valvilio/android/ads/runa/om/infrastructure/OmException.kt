package com.valvilio.android.ads.runa.om.infrastructure

/**
 * Message and cause are kept only as private data-class properties. Exception() gets neither, so
 * message and cause stay null, and only toString() shows them.
 */
sealed class OmException : Exception() {

    /** Exceptino class thrown during creating adSession. */
    data class CreateAdSessionException(
        private val resultMessage: String,
        private val t: Throwable?
    ) : OmException()

    /** Exception class thrown during load ad. */
    data class LoadAdException(
        private val resultMessage: String,
        private val t: Throwable?
    ) : OmException()

    /** Exception class thrown during finish ad session. */
    data class FinishException(
        private val resultMessage: String,
        private val t: Throwable?
    ) : OmException()

    /** Exception class thrown during record impression. */
    data class ImpException(
        private val resultMessage: String,
        private val t: Throwable?
    ) : OmException()
}
