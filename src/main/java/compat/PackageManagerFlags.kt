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
}
