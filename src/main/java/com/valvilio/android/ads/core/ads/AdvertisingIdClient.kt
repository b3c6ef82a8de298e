/*
 * Looks up the Play Services advertising ID class and its static getAdvertisingIdInfo(Context)
 * method by reflection, once, in the constructor, and keeps both in fields for getAdId. getAdId
 * invokes that method, then reads getId and isLimitAdTrackingEnabled from the returned info
 * object, also by reflection. Thrown failures become a logged error and a null result. If the
 * lookup failed, the fields stay null and getAdId returns null without logging.
 */
package com.valvilio.android.ads.core.ads

import android.content.Context
import com.valvilio.android.ads.core.logging.Logger
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Obtains the advertising ID from Google Play Services through reflection.
 */
class AdvertisingIdClient {
    /**
     * Both fields stay null when the class or method is absent.
     */
    private var advertisingIdClientClass: Class<*>? = null
    private var getAdvertisingIdInfoMethod: Method? = null

    init {
        // Kept as the message when the failure is an exception other than the three named below.
        var errorMessage = "Unknown error by Google Play Services."
        var error: Exception? = null
        try {
            advertisingIdClientClass =
                Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
            getAdvertisingIdInfoMethod = advertisingIdClientClass?.getMethod(
                "getAdvertisingIdInfo",
                Context::class.java
            )
        } catch (ce: ClassNotFoundException) {
            errorMessage = "Not found Google Play Services in this application.(1)"
            error = ce
        } catch (se: NoSuchMethodException){
            errorMessage = "Not found Google Play Services in this application.(2)"
            error = se
        } catch (se: SecurityException) {
            errorMessage = "Does not work Google Play Services in this application."
            error = se
        } catch (e: Exception){
            error = e
        }
        // Only logged when the lookup failed
        error?.let { Logger.error(errorMessage, it) }
    }

    /**
     * Limit-tracking defaults to true. toString yields only the ID, so an AdId can be placed into
     * strings directly.
     */
    data class AdId (
        val id: String = "",
        val isLimitAdTrackingEnabled : Boolean = true) {

        override fun toString(): String {
            return id
        }
    }

    fun getAdId(context: Context) : AdId? {
        var errorMessage: String? = "Unknown error"
        var error: Throwable? = null
        try {
            // The method is static, so reflection ignores the receiver passed here. A null method
            // makes adInfo null, and the call returns null with nothing logged.
            val adInfo = getAdvertisingIdInfoMethod?.invoke(advertisingIdClientClass, context)
            return adInfo?.let {
                // If getId returns null, the cast to String throws, and the generic catch below
                // logs it.
                val id = it.javaClass.getMethod("getId")?.invoke(it) as String
                // An empty ID is treated as no ID at all.
                if (id.isEmpty())
                    return null
                return AdId(
                    id = id,
                    isLimitAdTrackingEnabled = (it.javaClass.getMethod("isLimitAdTrackingEnabled")?.invoke(it) as Boolean)
                )
            }
        } catch (e: InvocationTargetException) {
            error = e
            // Matches on the simple class name, so no Play Services types are needed at compile
            // time.
            when (e.cause!!::class.java.simpleName) {
                "GooglePlayServicesRepairableException" -> {
                    errorMessage = e.cause!!.message
                    error = e.getTargetException()
                }
                "GooglePlayServicesNotAvailableException" -> {
                    errorMessage = e.cause!!.message
                    error = e.getTargetException()
                }
                "IOException" -> errorMessage = "Unrecoverable error connecting to Google Play services"
                "GooglePlayServicesAvailabilityException" -> {
                    // This case logs its own message and returns early, skipping the shared log at
                    // the end.
                    Logger.error("Encountered a recoverable error connecting to Google Play services")
                    return null
                }
                else -> errorMessage = "Not found Google Play Services"
            }
        } catch (e: Exception) {
            error = e
        }
        // Reached by every catch branch except the availability case above.
        Logger.error(errorMessage, error)
        return null
    }
}
