/*
 * Gathers the app and device details passed to runa. Package name, version, connection method,
 * screen size and density are read once in the constructor, so later changes are not seen by this
 * instance. getDeviceData instead reads the user agent and advertising ID from Env.data on every
 * call and adds the cached values.
 */
package quatevan.tracking

import android.content.Context
import android.os.Build
import com.valvilio.android.ads.core.util.DeviceUtil
import com.valvilio.android.ads.core.util.DisplayUtil
import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.core.util.whichConnectionMethod
import com.valvilio.android.ads.runa.track.internal.domain.entity.AppData
import com.valvilio.android.ads.runa.track.internal.domain.entity.DeviceData

/**
 * When passing app and device data to runa,
 * the data is requested in this class.
 */
internal class DeviceDataProvider(context: Context) : DeviceDataSource {

    private val appData: AppData
    private val screenWidth: Int
    private val screenHeight: Int
    private val density: Double
    private val connectionMethod: Int

    init {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

        // Env.displayUtil throws UninitializedPropertyAccessException until it has been set, so a
        // DisplayUtil built from this context is used instead.
        val displayUtil = try {
            Env.displayUtil
        } catch (e: UninitializedPropertyAccessException) {
            DisplayUtil(context)
        }

        // versionName may be null, in which case the version is reported as "Unknown".
        this.appData = AppData(
            packageName = context.packageName,
            appVersion = packageInfo.versionName ?: "Unknown"
        )
        this.connectionMethod = context.whichConnectionMethod().value
        this.screenWidth = displayUtil.screenSize.intWidth
        this.screenHeight = displayUtil.screenSize.intHeight
        this.density = displayUtil.density.toDouble()
    }

    override fun getAppData(): AppData {
        return appData
    }

    override fun getDeviceData(): DeviceData {
        // lmt is 1 when the advertising ID is missing or limits tracking, and 0 only when it is
        // present with tracking not limited. A missing ID also gives an empty ifa. osVersion is
        // the API level as text, e.g. "33".
        return DeviceData(
            ua = Env.data.userAgent,
            deviceModel = Build.MODEL,
            // 2 for tablets, 1 otherwise
            deviceType = if (DeviceUtil.isTablet(Env.data.userAgent)) 2 else 1,
            ifa = Env.data.adid?.id ?: "",
            lmt = if (Env.data.adid?.isLimitAdTrackingEnabled != false) 1 else 0,
            osVersion = Build.VERSION.SDK_INT.toString(),
            connectionMethod = getConnectionMethod(),
            w = getScreenWidth(),
            h = getScreenHeight(),
            pxratio = getDensity()
        )
    }

    fun getScreenWidth() = screenWidth

    fun getScreenHeight() = screenHeight

    fun getDensity() = density

    fun getConnectionMethod() = connectionMethod
}
