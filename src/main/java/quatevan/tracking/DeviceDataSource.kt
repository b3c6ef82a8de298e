package quatevan.tracking

import com.valvilio.android.ads.runa.track.internal.domain.entity.AppData
import com.valvilio.android.ads.runa.track.internal.domain.entity.DeviceData

/**
 * App and device data attached to each error log.
 */
internal interface DeviceDataSource {
    fun getAppData(): AppData
    fun getDeviceData(): DeviceData
}
