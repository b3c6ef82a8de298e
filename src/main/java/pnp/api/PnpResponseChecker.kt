/*
 * Turns an error reply into a PnpException and otherwise returns normally; a null JSONObject
 * throws NullPointerException.
 */
package pnp.api

import com.valvilio.tech.mobile.push.api.PnpException
import org.json.JSONObject

object PnpResponseChecker {
        @JvmStatic
        @Throws(PnpException::class)
        fun checkForError(json: JSONObject?) {
            if (json!!.has("error") && json.has("error_description")) {
                val errorCode = json.optString("error")
                val errorDescription = json.optString("error_description")
                throw PnpException(errorCode, errorDescription)
            } else if (json.has("statusCode") && json.optInt("statusCode") != 200) {
                val errorCode = json.optString("statusCode")
                val errorDescription = json.optString("errorMessage")
                throw PnpException(errorCode, errorDescription)
            }
        }
    }
