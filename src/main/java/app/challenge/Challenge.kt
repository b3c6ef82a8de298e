package app.challenge

/**
 * A challenge fetched for a page: its sealed envelope and, once solved, the guess sent back with
 * the token request.
 */
interface Challenge {
    val pageId: String
    val sealedEnvelope: String
    val guess: String?
}
