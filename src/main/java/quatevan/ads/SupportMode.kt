package quatevan.ads

/**
 * Which fragment manager the fragment lifecycle is observed through, if any.
 */
internal enum class SupportMode { NORMAL, ANDROIDX, NOT_SUPPORTED }
