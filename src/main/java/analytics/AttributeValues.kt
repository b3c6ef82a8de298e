package analytics

/** The tracking name under which callers of this package reach analytics2.SourceSection. */
typealias AttributeValues = analytics2.SourceSection
