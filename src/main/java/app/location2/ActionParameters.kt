package app.location2

import com.google.gson.annotations.SerializedName

/** Class representing extra action parameters of a location action */
data class ActionParameters(
  /** Type of the action */
  @SerializedName("type")
  var actionType: String? = null,

  /** Log string for the action */
  @SerializedName("log")
  var actionLog: String? = null,

  /** Id of the action */
  @SerializedName("id")
  var actionId: String? = null,

  /** Duration of the action */
  @SerializedName("duration")
  var actionDuration: String? = null,

  /** Optional additional log string */
  @SerializedName("add_log")
  var additionalLog: String? = null
)
