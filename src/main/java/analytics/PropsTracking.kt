package analytics

/** The tracking name under which callers of this package reach analytics2.ItemParam. */
typealias PropsTracking = analytics2.ItemParam
