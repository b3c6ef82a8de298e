package quatevan.ads

import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Bid

/**
 * The result of an [AdLoaderValidator] validation operation.
 *
 * @property isValid true when the response is valid, otherwise false.
 * @property bid contains the validated bid.
 * @property error contains the error of a validation if occurs, otherwise null.
 */
class ValidationResult(
    private val isValid: Boolean,
    private val bid: Bid,
    private val error: Exception?
) {
    fun isValid(): Boolean {
        return isValid
    }

    fun getBid(): Bid {
        return bid
    }

    fun getError(): Exception? {
        return error
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidationResult) return false

        // Equality covers all three fields. The error is compared with its own equals, which for
        // Throwable is reference identity unless overridden.
        if (isValid != other.isValid) return false
        if (bid != other.bid) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        // This is consistent with equals. For example, a valid result with a null error hashes to
        // 31 * (31 * 1 + bid.hashCode()).
        var result = if (isValid) 1 else 0
        result = 31 * result + bid.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdLoaderValidationResult(isValid=$isValid, bid=$bid, error=$error)"
    }
}
