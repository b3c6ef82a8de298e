package quatevan.ads

/**
 * R is the validated response type; R2 is the bid type handed back by getBid2.
 */
interface BannerValidator<R, out R2> : ResponseValidator<R> {
    /**
     * Return the first bid of the response, or null if there is none.
     */
    fun getBid2(): R2?

    /**
     * Return whether the response has no bid or the bid is unfilled.
     */
    fun isNoBid(): Boolean

    /**
     * Return whether the validated response holds valid bids.
     */
    fun isValid2(): Boolean
}
