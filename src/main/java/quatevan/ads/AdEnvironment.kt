/*
 * Picks the ad server stage once, when the object is first used, and builds both server URLs from
 * it. RemoteConfig decrypts a stored key into a '#'-separated string whose first two fields name a
 * class and a public field. readRemoteValue instantiates that class by reflection and reads the
 * field, and Stage.fromString maps the result to a stage. Missing config or any reflection failure
 * gives an empty string, which falls back to PRD.
 */
package quatevan.ads

import com.valvilio.android.ads.core.logging.Logger
import java.util.Locale

internal object AdEnvironment {

    /**
     * urlPrefix is put in front of the host names; PRD's empty prefix leaves the bare hosts.
     */
    enum class Stage(val typeCode: Int, val urlPrefix: String) {
        DEV(1, "dev-"),
        STG(2, "stg-"),
        PRD(3, "");

        companion object StageParser {
            fun fromString(value: String): Stage {
                // Matching uses the default locale, so "DEV" becomes "dev" and gives DEV.
                // "sandbox" maps to STG like "stg", and blank or unknown values give PRD.
                return if (!value.isBlank()) {
                    when (value.lowercase(Locale.getDefault())) {
                        "dev" -> DEV
                        "stg", "sandbox" -> STG
                        else -> PRD
                    }
                } else {
                    PRD
                }
            }
        }
    }

    class RemoteConfig {

        private val config = CipherUtil.decrypt(configKey)

        val isConfigured get() = !config.isBlank()

        /**
         * The string is split again on each call; an index past the last field throws, and
         * readRemoteValue catches that.
         */
        operator fun invoke(index: Int): String =
            if (!config.isBlank()) {
                Regex("#").split(config)[index]
            } else {
                ""
            }

        companion object RemoteConfigCompanion {
            private val configKey = "e1d3b0ca5eba1f5c165811ef60db52c7d783e9c4b5bfa61de469073325a" +
                "1e91f3daa7c28231dc9e4c26b2acf61cc70eb9b2a15b792e7ee61c4f84959783c06a0"
        }
    }

    private val remoteConfig = RemoteConfig()

    // Reflective lookup; any failure leaves the value empty
    private fun readRemoteValue(): String {
        var value = ""
        if (remoteConfig.isConfigured) {
            try {
                val clazz = Class.forName(remoteConfig(0))
                val field = clazz.getField(remoteConfig(1))
                // This needs a public no-argument constructor, and the cast fails if the field is
                // not a String; both failures land in the catch below.
                val inst = clazz.newInstance()
                value = field.get(inst) as String
            } catch (e: Exception) {
            }
        }
        return value
    }

    /**
     * Initializers run top to bottom, so remoteConfig is ready before this line calls
     * readRemoteValue.
     */
    val stage: Stage = Stage.fromString(readRemoteValue())

    val serverUrl: String = "https://${stage.urlPrefix}s-ad.ads.example"

    val deliveryUrl: String = "https://${stage.urlPrefix}s-dlv.ads.example"

    init {
        Logger.d("AD_SERVER_URL : $serverUrl")
        Logger.d("WEBVIEW_BASE_URL : $deliveryUrl")
    }
}
