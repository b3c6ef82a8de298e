/*
 * Converts a nullable-bitmap callback into one that reports only whether a bitmap arrived.
 */
package app.search.result

import android.graphics.Bitmap

class BitmapPresenceCallback(private val callback: (Boolean) -> Unit) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        callback.invoke(bitmap != null)
    }
}
