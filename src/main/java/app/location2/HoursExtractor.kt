/*
 * Returns a GeoTime's hours, the first key GeoTime.compareTo orders by.
 */
package app.location2

object HoursExtractor : (GeoTime) -> UInt {
  override fun invoke(geoTime: GeoTime) = geoTime.hrs
}
