/*
 * Builds the JSON body of an ad bid request for either one ad spot or several. Each private
 * constructor picks a BodyContent: SingleAdSpotBody takes user, geo and advertiser data from the
 * spot's own properties, and MultiAdSpotBody takes them from a separate Bundle. Both extend
 * BaseBody, whose getRequestJson merges the subclass's imp, user, geo and blocked-advertiser
 * pieces with device and app data read from Env. Callers use the companion create overloads, then
 * get() or toJson(). Since most pieces are property getters, each of those calls builds a fresh
 * JSONObject from current data.
 */
package quatevan.ads

import android.os.Build
import android.os.Bundle
import com.valvilio.android.ads.core.api.RequestBody
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.ConnectionMethod
import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.runa.AdSpotData
import com.valvilio.android.ads.runa.key.Ad
import org.json.JSONArray
import org.json.JSONObject

class AdRequestBody : RequestBody<JSONObject> {

    /**
     * Fixed once by whichever constructor ran; every toJson and get call delegates to it.
     */
    private val content: BodyContent

    private constructor(data: AdSpotData) {
        content = SingleAdSpotBody(data)
    }

    /**
     * An empty array throws IllegalArgumentException here, but individual spots are not checked
     * for blank id and code the way SingleAdSpotBody checks its one spot.
     */
    private constructor(data: Array<AdSpotData>, extraParam: Bundle?) {
        require(data.isNotEmpty()) { "Data size is empty." }

        content = MultiAdSpotBody(
            adSpots = data,
            extraParams = extraParam
        )
    }

    fun toJson() = content.toJson()

    /**
     * Same result as toJson, rebuilt on every call.
     */
    override fun get(): JSONObject = toJson()

    /**
     * Several spots share one request: user, geo and blocked-advertiser data come from the Bundle,
     * not from any spot, so a null Bundle drops all three.
     */
    class MultiAdSpotBody(
        private val adSpots: Array<AdSpotData>,
        private val extraParams: Bundle?
    ) : BaseBody() {

        override val extraJson: JSONObject?
            get() = extraParams?.generateUserParams()

        override val propertiesJson: JSONObject?
            get() = extraParams?.getGeoData()

        override val badvIds: Array<Int>?
            get() = extraParams?.getAdSession()?.getAdvertiserIds()

        // Folds the spots into one imp entry each, in array order, so three spots give a
        // three-element array whose first entry describes data[0].
        override val impJson: JSONArray
            get() = adSpots.fold(JSONArray()) { array: JSONArray, data: AdSpotData ->
                val comp = data.properties?.getContentMatchingInfo()

                val ext = JSONObject().apply {
                    put(
                        "adspot_id",
                        data.run { adSpotId }
                    )

                    put(
                        "code",
                        data.run { adSpotCode }
                    )

                    // A branch id of 0 or below is left out entirely; 2 gives "adspot_branch_id":
                    // 2.
                    if (1 <= data.adSpotBranchId)
                        put(
                            "adspot_branch_id",
                            data.run { adSpotBranchId }
                        )

                    // With org.json, putting a null value removes the key, so "json" is absent
                    // when the spot has no properties or no content-matching info.
                    put(
                        "json",
                        comp
                    )
                }

                val banner = JSONObject().apply {
                    put(
                        "api",
                        JSONArray().put(
                            7
                        )
                    )
                }

                array.put(JSONObject().apply {
                    // The imp id is read from the spot's properties; if properties are null, the
                    // null put leaves "id" out of the entry.
                    put("id", data.properties?.getString(
                            Ad.Ad_IMP_ID.key)
                    )
                    put("ext", ext)
                    put("banner", banner)
                })
            }

        override fun toJson(): JSONObject {
            return getRequestJson()
        }

    }

    /**
     * Validated at construction: a spot with both adSpotId and adSpotCode blank throws, while a
     * spot with only one of them set is accepted.
     */
    class SingleAdSpotBody(private val adSpot: AdSpotData) : BaseBody() {

        init {
            with(adSpot) {
                if (adSpotId.isBlank() && adSpotCode.isBlank())
                    throw IllegalArgumentException("AdSpotId and AdSpotCode must be not null!!")
            }
        }

        /**
         * Computed once when the body is created, unlike the getters below, which re-read the
         * properties on every toJson call.
         */
        private val extJson: JSONObject? = adSpot.properties?.getContentMatchingInfo()

        override val extraJson: JSONObject?
            get() = adSpot.properties?.generateUserParams()

        override val propertiesJson: JSONObject?
            get() = adSpot.properties?.getGeoData()

        override val badvIds: Array<Int>?
            get() = adSpot.properties?.getAdSession()?.getAdvertiserIds()

        override val impJson: JSONArray
            get() {
                val array = JSONArray()
                // Alias for the wrapped spot, used inside the nested apply blocks where the
                // receiver is a JSONObject.
                val data = this@SingleAdSpotBody.adSpot

                array.put(
                    JSONObject().apply {
                        put("id", adSpot.properties?.getString(Ad.Ad_IMP_ID.key))
                        put(
                            "ext",
                            JSONObject().apply {
                                put(
                                    "adspot_id",
                                    data.run { adSpotId }
                                )

                                put(
                                    "code",
                                    data.run { adSpotCode }
                                )

                                // Same rule as in MultiAdSpotBody: branch ids below 1 are omitted.
                                if (1 <= data.adSpotBranchId)
                                    put(
                                        "adspot_branch_id",
                                        data.run { adSpotBranchId }
                                    )

                                put("json", extJson)
                            })

                        put(
                            "banner",
                            JSONObject().apply {
                                put(
                                    "api",
                                    JSONArray().put(
                                        7
                                    )
                                )
                            })
                    })

                return array
            }

        override fun toJson(): JSONObject {
            return getRequestJson()
        }

    }

    /**
     * Subclasses provide the four abstract pieces; getRequestJson reads each of them once per call
     * and combines them with shared device and app sections.
     */
    abstract class BaseBody : BodyContent {

        abstract val extraJson: JSONObject?
        abstract val propertiesJson: JSONObject?
        abstract val badvIds: Array<Int>?
        abstract val impJson: JSONArray

        fun getDeviceJson(): JSONObject {
            val envData = Env.data
            // Only Wi-Fi is told apart; any other state, including no connection, is reported as
            // the cellular/unknown value.
            val connectionType =
                if (envData.isWifiUsing) ConnectionMethod.WIFI.value else ConnectionMethod.CELLULAR_UNKNOWN.value
            // Joins country and network codes with a dash, e.g. "440" and "10" give "440-10"; if
            // either code is empty the field is an empty string.
            val mccmnc =
                if (envData.mmc.isNotEmpty() && envData.mnc.isNotEmpty()) "${envData.mmc}-${envData.mnc}" else ""

            Logger.d("UserAgent : ${Env.data.userAgent}")
            Logger.d("ADID : ${Env.data.adid?.id}")
            Logger.d("DeviceType : ${envData.deviceType}")

            // Flat device fields go into a TypedStringMap that is then wrapped in a JSONObject;
            // the nested ext and optional geo entries are added after wrapping.
            return JSONObject(TypedStringMap().apply {
                putValue(
                    "ua",
                    Env.data.userAgent
                )

                putValue(
                    "devicetype",
                    envData.deviceType.type
                )

                putValue(
                    "make",
                    Build.MANUFACTURER
                )

                putValue(
                    "model",
                    Build.MODEL
                )

                putValue(
                    "ppi",
                    envData.ppi
                )

                putValue(
                    "pxratio",
                    Env.data.density
                )

                putValue(
                    "hwv",
                    Build.DISPLAY
                )

                putValue(
                    "w",
                    envData.displayWidth
                )

                putValue(
                    "h",
                    envData.displayHeight
                )

                putValue(
                    "mccmnc",
                    mccmnc
                )

                putValue(
                    "carrier",
                    envData.carrierName
                )

                putValue(
                    "connectiontype",
                    connectionType
                )

                // Reports 1 when there is no advertising id or tracking is limited; 0 only when an
                // id exists and tracking is not limited.
                putValue(
                    "lmt",
                    Env.data.adid?.run {
                        if (isLimitAdTrackingEnabled) 1 else 0
                    } ?: 1
                )

                // An empty string stands in for the id when none is available.
                putValue(
                    "ifa",
                    Env.data.adid?.id ?: ""
                )

                putValue(
                    "devtime",
                    ""
                )

                putValue(
                    "os",
                    "android"
                )

                putValue(
                    "osv",
                    Build.VERSION.SDK_INT.toString()
                )

                putValue(
                    "language",
                    envData.language
                )
            }).apply {
                putNested(
                    "ext",
                    "sdk_versions",
                    getAndroidJson()
                )

                // Geo is added only when propertiesJson is non-null, so a missing Bundle or
                // properties leaves no "geo" key.
                propertiesJson?.let {
                    put(
                        "geo",
                        it
                    )
                }
            }
        }

        /**
         * Fixed list of module names and versions, identical in every request.
         */
        private fun getAndroidJson(): JSONObject {
            return JSONObject().apply {
                put("android",
                    JSONArray(
                        arrayListOf(
                            JSONObject().apply {
                                put(
                                    "module_name",
                                    "runa"
                                )
                                put(
                                    "version",
                                    "1.11.1"
                                )
                            },
                            JSONObject().apply {
                                put(
                                    "module_name",
                                    "sdk-core"
                                )
                                put(
                                    "version",
                                    "1.4.2"
                                )
                            },
                            JSONObject().apply {
                                put(
                                    "module_name",
                                    "runa-common"
                                )
                                put(
                                    "version",
                                    "1.3.0"
                                )
                            },
                            JSONObject().apply {
                                put(
                                    "module_name",
                                    "runa-tracker"
                                )
                                put(
                                    "version",
                                    "1.2.0"
                                )
                            },
                            JSONObject().apply {
                                put(
                                    "module_name",
                                    "runa-om"
                                )
                                put(
                                    "version",
                                    "1.4.0"
                                )
                            }
                        )
                    )
                )
            }
        }

        /**
         * App name, package and version name are read from Env on each call.
         */
        private fun appJson() = JSONObject(TypedStringMap().apply {
            putValue(
                "name",
                Env.data.appName
            )

            putValue(
                "bundle",
                Env.data.packageName
            )

            putValue(
                "ver",
                Env.data.versionName
            )
        })

        /**
         * Returns null when there are no ids, so getRequestJson drops "ext"; ids [3, 5] give
         * {"badvid":[3,5]}, and an empty array still gives {"badvid":[]}.
         */
        private fun badvJson(): JSONObject? {
            return if (badvIds != null) {
                JSONObject().apply {
                    val array = JSONArray()
                    badvIds?.map { i: Int -> array.put(i) }
                    put("badvid", array)
                }
            } else null
        }

        /**
         * Top-level assembly: a null user or ext value removes that key, so only imp, device and
         * app are certain to appear; the result is logged on every call.
         */
        fun getRequestJson(): JSONObject {
            return JSONObject().apply {
                put("imp", impJson)
                put("device", getDeviceJson())
                put("app", appJson())
                put("user", extraJson)
                put("ext", badvJson())
            }.also {
                Logger.d("AdRequest Body : $it")
            }
        }

    }


    /**
     * Single-method contract that lets AdRequestBody delegate without knowing which body shape it
     * holds.
     */
    interface BodyContent {
        fun toJson(): JSONObject
    }

    companion object {

        fun create(adViewData: AdSpotData): AdRequestBody {
            return AdRequestBody(adViewData)
        }

        /**
         * The multi-spot overload; an empty array throws from the constructor.
         */
        fun create(data: Array<AdSpotData>, bundle: Bundle?): AdRequestBody {
            return AdRequestBody(
                data = data,
                extraParam = bundle
            )
        }

    }

}
