/*
 * Gathers a one-time snapshot of app and device facts (app label, version, locale, network and
 * carrier codes, screen metrics, fragment library presence) into a Data record held by the Env
 * singleton. init hands off to Data.collect, which marks Env as launched and then builds the
 * record from the application context and helper classes. After the record is stored, the
 * advertising id and the user agent are fetched separately and written into its volatile mutable
 * fields, possibly from another thread. Reading data before init throws, so every helper that
 * touches data must run after collect sets the launch flag.
 */
package com.valvilio.android.ads.core.util

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build

import com.valvilio.android.ads.core.ads.AdvertisingIdClient
import com.valvilio.android.ads.core.logging.Logger

/**
 * Environment class is used to get information about the current application.
 */
object Env {

    /**
     * Set by Data.collect before the snapshot is built; the data getter refuses access while it is
     * false.
     */
    private var isLaunched: Boolean = false

    /**
     * Replaced as a whole on each init; it starts as a default Data so the field is never null.
     */
    private var currentData: Data = Data()

    @JvmStatic
    lateinit var displayUtil: DisplayUtil

    /**
     * Any access before init throws UninitializedPropertyAccessException, including the reads
     * inside checkDeviceType, so callers cannot silently get default values.
     */
    @JvmStatic
    val data: Data
        get() {
            if (!isLaunched)
                throw UninitializedPropertyAccessException("Env.init() has not been called yet.")

            return currentData
        }

    /**
     * Probes the classpath with Class.forName; a missing class raises ClassNotFoundException,
     * which is caught and leaves that flag false, while isNormal is always true.
     */
    private fun getSupportActivityState(): SupportActivityState {
        var isAndroidXAvailable = false
        var isV4Available = false

        // For AndroidX
        try {
            Class.forName("androidx.fragment.app.FragmentActivity")
            isAndroidXAvailable = true
        } catch (e: Exception) {
        }

        // For v4 legacy
        try {
            Class.forName("android.support.v4.app.FragmentActivity")
            isV4Available = true
        } catch (e: Exception) {
        }

        return SupportActivityState(
            isAndroidX = isAndroidXAvailable,
            isV4 = isV4Available,
            isNormal = true
        )
    }

    /**
     * Must run after userAgent is set, because the tablet check reads it; an empty agent is passed
     * through unchanged.
     */
    fun checkDeviceType() {
        data.deviceType = if (DeviceUtil.isTablet(data.userAgent)) DeviceType.TABLET else DeviceType.PHONE
    }

    /**
     * Get the application name
     */
    private fun getAppName(context: Context): String {
        try {
            val applicationInfo = context.applicationInfo
            val stringId = applicationInfo.labelRes
            // A labelRes of 0 means the label is a plain string rather than a resource; any
            // failure is logged and yields an empty name.
            return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(stringId)
        } catch (ex: Exception) {
            Logger.e("Env.getAppName", ex)
        }

        return ""
    }

    /**
     * Get package information for the given context
     */
    private fun getPackageInfo(context: Context): PackageInfo? {
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                return packageManager.getPackageInfo(context.packageName, 0)
            }
        } catch (e: Exception) {
            Logger.e("getPackageInfo", e)
        }

        return null
    }

    /**
     * Get version code
     * @return long version code
     */
    private fun getVersionCode(packageInfo: PackageInfo?): Long {
        var versionCode: Long = 0
        if (packageInfo != null) {
            try {
                // Below API 28 only the int versionCode exists, and from P on longVersionCode is
                // read; for example versionCode 42 becomes 42L, while a null packageInfo or a
                // thrown exception leaves 0.
                versionCode = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    packageInfo.versionCode.toLong()
                } else {
                    packageInfo.longVersionCode
                }
            } catch (e: Exception) {
            }
        }

        return versionCode
    }

    /**
     * Get version name
     * @return string version name
     */
    private fun getVersionName(packageInfo: PackageInfo?): String {
        var versionName: String = ""
        if (packageInfo != null) {
            try {
                versionName = packageInfo.versionName ?: ""
            } catch (e: Exception) {
            }
        }

        return versionName
    }

    private fun getAdvertisingID(context: Context) {
        // On the UI thread the lookup is moved to runOnSubThread, and elsewhere it runs inline;
        // either way the result lands in the volatile adid field.
        if (isUIThread()) {
            runOnSubThread {
                data.adid = AdvertisingIdClient().getAdId(context)
            }
        } else {
            data.adid = AdvertisingIdClient().getAdId(context)
        }
    }

    private fun getUserAgent(context: Context) {
        if (isUIThread()) {
            data.userAgent = DeviceUtil.getUserAgent(context)

            checkDeviceType()
        } else {
            try {
                // Off the UI thread the agent lookup is posted through runOnUIThread; if that call
                // throws, the agent becomes UNKNOWN and deviceType keeps its PHONE default.
                runOnUIThread {
                    data.userAgent = DeviceUtil.getUserAgent(context)

                    checkDeviceType()
                }
            } catch (e: Throwable) {
                data.userAgent = "UNKNOWN"
            }
        }
    }

    @JvmStatic
    fun init(context: Context, onCompleteInit: ((Env) -> Unit)? = null) {
        // The callback fires right after collect returns and receives this object so the caller
        // can read data.
        Data.collect(context)

        onCompleteInit?.invoke(this)
    }

    data class Data(
        val appName: String = "",
        val language: String = "",
        val versionCode: Long = 0L,
        val versionName: String = "",
        val isWifiUsing: Boolean = false,
        val packageName: String = "",
        val carrierName: String = "",
        val mmc: String = "",
        val mnc: String = "",
        val displayWidth: Float = 0f,
        val displayHeight: Float = 0f,
        val ppi: Int = 0,
        val density: Float = 0f,
        val supportActivityState: SupportActivityState = getSupportActivityState()
    ) {
        /**
         * Volatile because getAdvertisingID and getUserAgent may write these fields from a thread
         * other than the one reading them.
         */
        @Volatile
        var adid: AdvertisingIdClient.AdId? = AdvertisingIdClient.AdId()

        /**
         * True only when adid is non-null and its id is non-empty.
         */
        val isAdidUpdated: Boolean
            get() = adid?.id?.isNotEmpty() ?: false

        @Volatile
        var userAgent: String = ""

        val isUserAgentUpdated: Boolean
            get() = userAgent.isNotEmpty()

        @Volatile
        var deviceType: DeviceType = DeviceType.PHONE

        companion object {
            @JvmStatic
            fun collect(context: Context) {
                // Set first, because the adid and user agent steps at the end of init read data,
                // which would otherwise throw.
                isLaunched = true

                init(context)
            }

            private fun init(context: Context) {
                // DisplayUtil is built on the application context and kept in displayUtil for
                // later callers.
                val applicationInfoContext: Context = context.applicationContext

                displayUtil = DisplayUtil(applicationInfoContext)

                val screenSize = displayUtil.screenUseCase.realScreenSize

                val (mmc, mnc) = DeviceUtil.getMccMnc(context)

                val packageInfo = getPackageInfo(context)

                currentData = Data(
                    appName = getAppName(context),
                    language = DeviceUtil.language,
                    versionCode = getVersionCode(packageInfo),
                    versionName = getVersionName(packageInfo),
                    isWifiUsing = DeviceUtil.isWifiConnected(context),
                    packageName = context.packageName,
                    carrierName = context.getCarrierName(),
                    mmc = mmc,
                    mnc = mnc,
                    displayWidth = screenSize.width.toFloat(),
                    displayHeight = screenSize.height.toFloat(),
                    ppi = displayUtil.ppi.toInt(),
                    density = displayUtil.density,
                    supportActivityState = getSupportActivityState()
                )

                // These run after currentData is assigned because they mutate the new record
                // rather than the one being replaced.
                getAdvertisingID(context)
                getUserAgent(context)
            }
        }
    }

    enum class DeviceType(private val id: Int) {
        PHONE(4),
        TABLET(5);

        val type: Int
            get() = id

        companion object {
            /**
             * Linear scan over the ids; for example 5 gives TABLET, while an unknown id such as 7
             * falls back to PHONE.
             */
            fun findById(id: Int): DeviceType {
                for (type in values()) {
                    if (type.id == id) {
                        return type
                    }
                }
                // Fallback for device type. Prefer PHONE
                return PHONE
            }
        }
    }

    data class SupportActivityState(
        val isAndroidX: Boolean,
        val isV4: Boolean,
        val isNormal: Boolean
    )
}
