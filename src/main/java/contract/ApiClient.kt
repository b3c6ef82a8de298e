package contract

import app.evneren.config.ApiCallback2

/**
 * Sends the experiments SDK's requests. Every request carries the app's name and version as
 * headers.
 */
internal abstract class ApiClient(appName: String, appVersion: String?) {
    val defaultHeaders: Map<String, String?> = linkedMapOf("app-name" to appName, "app-version" to appVersion)

    abstract fun execute(
        url: String,
        body: HashMap<String, String?>,
        additionalHeaders: HashMap<String, String?>,
        remoteApiCallback: ApiCallback2
    )
}
