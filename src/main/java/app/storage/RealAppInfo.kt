/*
 * Captures the running package's name and version name once, at construction. Equality, hashing
 * and text output are all built from those two values.
 */
package app.storage

import android.content.Context
import android.content.pm.PackageManager
import app.logging.TaggedLogger

class RealAppInfo(context: Context) : BaseAppInfo() {
    override val packageName: String = context.packageName
    /**
     * Looks up the app's own package with flags 0; if it is not found, the failure is logged and
     * the version stays null.
     */
    override val versionName: String? = try {
        context
            .packageManager
            .getPackageInfo(context.packageName, 0)
            .versionName
    } catch (exception: PackageManager.NameNotFoundException) {
        TaggedLogger(TAG).log(5, exception, "Failed to load current app version")
        null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealAppInfo) return false

        if (packageName != other.packageName) return false
        if (versionName != other.versionName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = packageName.hashCode()
        // Standard 31-multiplier combine; a null version adds 0, which matches equals treating two
        // null versions as equal.
        result = 31 * result + (versionName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "RealAppInfo(name=$packageName, version=$versionName)"

    companion object {
        val TAG = BaseAppInfo::class.java.name
    }
}
