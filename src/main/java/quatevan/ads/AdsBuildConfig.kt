package quatevan.ads

/** The ads SDK's build constants (a library build's BuildConfig): this SDK is a release build. */
internal object AdsBuildConfig {
    const val debug: Boolean = false
}
