package api

/** What the app asks the experiments SDK: the content of a running feature. */
interface ExperimentsApi {
    fun getFeatureContent(featureKey: String): String?
}
