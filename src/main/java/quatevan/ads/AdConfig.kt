package quatevan.ads

/** SDK-wide switches. Open Measurement is on unless turned off. */
internal object AdConfig {
    @Volatile
    var omEnabled: Boolean = true
}
