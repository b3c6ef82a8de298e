package storage

import app.evneren.config.ApiCallback2

/** The experiments server: its address, the organisation asked for, and the fetch. */
internal interface EndpointConfig {
    val endPoint: String?
    val organizationIdentifier: String?

    fun fetch(organizationId: String?, headers: HashMap<String, String>, callback: ApiCallback2)
}
