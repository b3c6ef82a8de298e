/*
 * Serializable carrier of the client credentials, the user and the device token used for
 * registration.
 */
package com.valvilio.tech.mobile.push.model

import java.io.Serializable

data class RegistrationModel(
    val accessToken: String,
    val pnpClientIdentifier: String,
    val pnpClientSecret: String,
    val userIdentifier: String?,
    val deviceToken: String,
    val options: Map<String, Any>?
    ): Serializable {
    companion object
}
