/*
 * Adds a suppressed exception through Throwable.addSuppressed when the SDK level is unknown or at
 * least 19, and through the SuppressHelper base otherwise.
 */
package app.suppress

import exception.SuppressHelper

internal open class SuppressingThrowable : SuppressHelper() {

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkVersion.sdkInt
        if (sdkInt == null || sdkInt >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private object SdkVersion {
        /**
         * Read once by reflection on first access. It is null when the class or field is missing
         * or unreadable, or when the value is not an Int or not positive.
         */
        val sdkInt: Int?

        init {
            // Here it uses reflection to read Build.VERSION.SDK_INT.
            sdkInt = try {
                val versionClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = versionClass.getField("SDK_INT")
                (sdkIntField.get(null) as? Int)?.takeIf { it > 0 }
            } catch (t: Throwable) {
                null // ignore errors
            }
        }
    }
}
