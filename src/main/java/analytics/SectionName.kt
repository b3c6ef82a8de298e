package analytics

/** The tracking name under which callers of this package reach analytics2.SiteSection. */
typealias SectionName = analytics2.SiteSection
