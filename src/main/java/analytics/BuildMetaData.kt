package analytics

/** Builds the meta data that goes with each event (see BuildMetaDataContinuation). */
internal object BuildMetaData {
    fun getInstance(manager: RealAnalyticsManager): MetaData = manager.buildMetaData()
}
