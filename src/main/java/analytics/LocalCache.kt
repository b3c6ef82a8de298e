package analytics

/** The manager's name for the shared store of external (login/logout) information. */
typealias LocalCache = ExternalInformation
