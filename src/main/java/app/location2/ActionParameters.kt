package app.location2

import com.google.gson.annotations.SerializedName as JsonField

/** Class representing extra action parameters of a location action */
data class ActionParameters(
  /** Type of the action */
  @JsonField("type")
  var actionType: String? = null,

  /** Log string for the action */
  @JsonField("log")
  var actionLog: String? = null,

  /** Id of the action */
  @JsonField("id")
  var actionId: String? = null,

  /** Duration of the action */
  @JsonField("duration")
  var actionDuration: String? = null,

  /** Optional additional log string */
  @JsonField("add_log")
  var additionalLog: String? = null
)
