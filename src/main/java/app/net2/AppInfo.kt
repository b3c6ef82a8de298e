/*
 * Reads this app's package name and version name once, when constructed, and keeps them in memory.
 * The version is returned through the getVersionName override, and equals, hashCode and toString
 * all use these same two fields.
 */
package app.net2

import analytics.Logger2
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import evneren.util.BaseFeatureFetcher

/**
 * Used to load and cache various details about this app into memory
 *
 */
class AppInfo @Throws(PackageManager.NameNotFoundException::class)
constructor(context: Context) : BaseFeatureFetcher() {

    private val versionName: 	String?
    private val packageName: String

    init {
        packageName = context.packageName

        // A failed version lookup is logged at WARN and leaves the version null, so construction
        // continues.
        versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (exc: PackageManager.NameNotFoundException) {
            Logger2().log(Log.WARN, exc, "Failed to load current app version")
            null
        }
    }

    override fun getVersionName(): String? {
        return versionName
    }

    override fun toString(): String {
        return	"RealAppInfo(name=$packageName, version="+versionName+")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppInfo) return false

        if (packageName != other.packageName) return false
        if (versionName != other.versionName) return false

        return true
    }

    override fun hashCode(): Int {
        // A null version adds 0, so two instances with the same package name and null versions
        // hash alike, matching equals.
        return packageName.hashCode() * 31 + (versionName?.hashCode() ?: 0)
    }
}
