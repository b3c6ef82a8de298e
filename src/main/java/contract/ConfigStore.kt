package contract

/** Told where the saved experiments config stands. */
interface ConfigStore {
    fun onLocalDataAvailability(status: ConfigAvailability)
}
