package contract

/** Where the saved experiments config stands: a fetched file waiting to be moved, the final file, or none. */
enum class ConfigAvailability {
    AVAILABLE_IN_CACHE_FILE,
    AVAILABLE_IN_FINAL_DATA_FILE,
    NOT_AVAILABLE,
}
