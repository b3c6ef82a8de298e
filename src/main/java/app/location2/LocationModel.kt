package app.location2

import android.location.Location
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.isVersionAtLeastO

/**
 * Location data, populated from Android Location objects.
 */
data class LocationModel(

  @SerializedName("lat")
  val latitude: Double,

  @SerializedName("long")
  val longitude: Double,

  @SerializedName("altitude")
  val altitude: Double?,

  @SerializedName("accu")
  val accuracy: Float?,

  @SerializedName("tms")
  val timestamp: Long,

  @SerializedName("speed")
  val speed: Double?,

  @SerializedName("speed_accuracy")
  val speedAccuracy: Double?,

  @SerializedName("vertical_accuracy")
  val verticalAccuracy: Double?,

  @SerializedName("bearing")
  val bearing: Double?,

  @SerializedName("bearing_accuracy")
  val bearingAccuracy: Double?,

  @SerializedName("isaction")
  var isAction: Boolean?,

  @SerializedName("action_params")
  var actionParams: ActionParameters? = null

) : Serializable {

  /**
   * Each optional field is null when the Location has no value for it, so null means unknown
   * rather than zero.
   */
  companion object Factory {

    /**
     * Helper function for constructing the object from Android location
     * @param location to construct the [LocationModel] from
     * @param isAction indicator for whether or not the location is associated with an action.
     *                 Can be neutralized with functions like [clearIsAction].
     */
    fun fromLocation(location: Location, isAction: Boolean?): LocationModel = LocationModel(
      latitude = location.latitude,
      longitude = location.longitude,
      accuracy = if (location.hasAccuracy()) location.accuracy else null,
      timestamp = location.time,
      speed = if (location.hasSpeed()) location.speed.toDouble() else null,
      altitude = if (location.hasAltitude()) location.altitude else null,
      bearing = if (location.hasBearing()) location.bearing.toDouble() else null,
      speedAccuracy = if (isVersionAtLeastO() && location.hasSpeedAccuracy()) {
        // The version check comes first so the accuracy methods added in Android O are never
        // called on older releases.
        location.speedAccuracyMetersPerSecond.toDouble()
      } else {
        null
      },
      verticalAccuracy = if (isVersionAtLeastO() && location.hasVerticalAccuracy()) {
        location.verticalAccuracyMeters.toDouble()
      } else {
        null
      },
      bearingAccuracy = if (isVersionAtLeastO() && location.hasBearingAccuracy()) {
        location.bearingAccuracyDegrees.toDouble()
      } else {
        null
      },
      isAction = isAction
    )
  }

  /** Helper function for setting [isAction] null */
  fun clearIsAction() {
    // isAction is part of equals and hashCode, so clearing it changes equality with other
    // instances.
    isAction = null
  }

  /** Helper function for clearing out [actionParams] */
  fun clearActionParams() {
    // Clearing actionParams likewise alters equals and hashCode.
    actionParams = null
  }

}
