package analytics

/** The tracking name under which callers of this package reach analytics2.TrackingTarget. */
typealias ElementName = analytics2.TrackingTarget
