package quatevan.tracking

/**
 * Source of the ad session id; the tracker asks for one at construction and reads nothing from it
 * yet.
 */
internal interface SessionIdProvider
