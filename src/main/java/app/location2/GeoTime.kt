package app.location2

/**
 * Represents a time at hour/minute granularity.
 *
 * @property [hrs] hours
 * @property [min] minutes
 */
data class GeoTime(val hrs: UInt, val min: UInt) : Comparable<GeoTime> {

  /**
   * Hours are compared first, then minutes, so 9:59 sorts before 10:00.
   */
  override fun compareTo(other: GeoTime): Int {
    return compareValuesBy(this, other, HoursExtractor, MinutesExtractor)
  }

}
