package core

/** The one experiments client of the process; null until EvnerenInitProvider has run. */
internal object PitariHolder {
    @Volatile
    var client: PitariClient? = null
}
