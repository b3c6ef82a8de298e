/*
 * Returns a GeoTime's minutes, which GeoTime.compareTo compares only when hours are equal.
 */
package app.location2

object MinutesExtractor : (GeoTime) -> UInt {
  override fun invoke(geoTime: GeoTime) = geoTime.min
}
