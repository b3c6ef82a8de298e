package analytics

/** The tracking name under which callers of this package reach analytics2.PageParam. */
typealias LinkParams = analytics2.PageParam
