package app.storage2

import api.ConfigSource
import app.evneren.config.ApiCallback2
import datetime.DateTimeGenerator
import storage.EndpointConfig

/**
 * Fetches the experiments of an organisation from the experiments server (the endpoint and
 * organisation from the manifest or the saved settings).
 */
internal class ApiFetchClient(
    override val endPoint: String?,
    override val organizationIdentifier: String?,
    private val config: StorageConfig,
    private val clock: DateTimeGenerator,
    private val client: RemoteApiClient,
) : EndpointConfig, ConfigSource {

    /** A null organizationId asks for the configured organisation. */
    override fun fetch(organizationId: String?, headers: HashMap<String, String>, callback: ApiCallback2) {
        val body = hashMapOf<String, String?>("organizationIdentifier" to (organizationId ?: organizationIdentifier))
        client.execute(endPoint.orEmpty(), body, HashMap<String, String?>(headers), callback)
    }
}
