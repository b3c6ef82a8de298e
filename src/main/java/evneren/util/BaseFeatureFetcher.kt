package evneren.util

import okhttp3.Response

/**
 * The one base type that the SDK classes share. Each subclass overrides the members of what it is;
 * a member a subclass does not serve throws. (The members the cookie fetchers need; H-analytics'
 * fuller copy of this class carries the analytics ones.)
 */
abstract class BaseFeatureFetcher {

    constructor()

    constructor(@Suppress("UNUSED_PARAMETER") kind: Int)

    private fun unsupported(): Nothing =
        throw UnsupportedOperationException("${javaClass.name} does not serve this member")

    // The HTTP client.
    open fun enqueue(onSuccess: (Response) -> Unit, onError: (Exception) -> Unit): Unit = unsupported()
}
