package compat

import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The flags objects that PackageManager takes from API 33 on. */
object PackageManagerFlags {
    /** Application info with its meta-data. */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun applicationInfoFlags(): PackageManager.ApplicationInfoFlags =
        PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())

    /** Package info with its meta-data (the int-flag call's GET_META_DATA). */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun packageInfoFlags(): PackageManager.PackageInfoFlags =
        PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong())
}
