/*
 * Queries PNP for the device's deny types, using the current device token, the access token and
 * the last registered user id read from preferences. Tag 0 returns the parsed deny types, and any
 * other tag returns the raw pushtype string from the response JSON.
 */
package app.push

import java.util.concurrent.Callable

internal class DenyTypesFetchTask(
    private val owner: PnpRegistrar,
    private val accessToken: String,
    private val tag: Int
) : Callable<Any?> {

    override fun call(): Any? {

        return when (tag) {
            0 -> {

                owner.logger.debug("Getting deny types.")
                val deviceToken = owner.currentToken
                val lastRegisteredId = owner.getStringPref("fcm.last_registered_user_id")
                val variables = owner.buildRequest(
                    owner.httpClient, deviceToken,
                    accessToken, lastRegisteredId
                )

                variables.checkDenyType().denyTypes
            }

            else -> {

                val deviceToken = owner.currentToken
                val lastRegisteredId = owner.getStringPref("fcm.last_registered_user_id")
                val variables = owner.buildRequest(
                    owner.httpClient, deviceToken,
                    accessToken, lastRegisteredId
                )
                // getString throws a JSONException when pushtype is missing, so the task fails
                // instead of returning null.
                return variables.checkDenyType().json.getString("pushtype")
            }

        }

    }
}
