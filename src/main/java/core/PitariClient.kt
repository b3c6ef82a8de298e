package core

import api.ExperimentsApi
import app.storage2.ApiFetchClient
import app.storage2.StorageConfig

/** The experiments SDK as EvnerenInitProvider built it. */
internal class PitariClient(
    val experiments: ExperimentsApi,
    val storageConfig: StorageConfig,
    val apiClient: ApiFetchClient,
) {
    val TAG: String = PitariClient::class.java.simpleName
}
