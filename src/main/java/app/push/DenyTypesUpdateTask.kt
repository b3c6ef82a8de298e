/*
 * Sends the user's deny-type choices to PNP from a background task, building a credential request
 * from the current device token, access token and last registered user id. It throws when PNP
 * reports an error and returns null otherwise.
 */
package app.push

import app.push2.ConsentChoice
import org.json.JSONObject
import pnp.api.PnpCredentialRequest
import pnp.api.PnpResponseChecker
import java.util.concurrent.Callable

internal class DenyTypesUpdateTask(
    private val owner: PnpRegistrar,
    private val accessToken: String,
    private val denyTypes: Map<String, ConsentChoice>
) : Callable<Void?> {

    override fun call(): Void? {
        owner.logger.debug("Setting deny types.")
        val deviceToken = owner.currentToken
        val lastRegisteredId = owner.getStringPref("fcm.last_registered_user_id")
        val variables = owner.buildRequest(
            owner.httpClient,
            deviceToken,
            accessToken,
            lastRegisteredId
        )
        val request = PnpCredentialRequest(variables, 0)
        // The endpoint depends on the API type. "rae" uses a fixed engine path, and any other type
        // puts the service config type into the path, which requires serviceConfig to be non-null.
        if (variables.apiType == "rae") {
            request.appendPath("engine/api/PNPAndroid/UpdateDenyType/20160301")
        } else {
            request.appendPath("pnp/" + variables.serviceConfig!!.type + "/update-denytype-android/api/denytype/android")
        }
        // Encodes the map as key=value pairs joined by '&' in the map's iteration order. For
        // example, {a: X, b: Y} gives a=<X.value>&b=<Y.value>, and an empty map sends an empty
        // pushtype.
        val builder = StringBuilder()
        denyTypes.forEach {
            if (builder.length > 0) {
                builder.append('&')
            }
            builder.append(it.key)
            builder.append('=')
            builder.append(it.value.value)
        }
        val denyType = builder.toString()
        request.queryParams.add("pushtype", denyType)

        val userIdentifier = variables.userId

        userIdentifier?.let {
            request.queryParams.add("userid", userIdentifier)
        }

        val response = variables.execute(request)
        // A missing response or body is treated as an empty JSON object before the error check.
        val body = response?.body?.string() ?: "{}"
        val bodyJson = JSONObject(body)
        PnpResponseChecker.checkForError(bodyJson)
        return null
    }
}
