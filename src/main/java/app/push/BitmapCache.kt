/*
 * Keeps bitmaps in one process-wide LRU cache that callers read back by string key.
 */
package app.push

import android.graphics.Bitmap
import android.util.LruCache

object BitmapCache {
    private const val ONE_MEGABYTES: Int = 1024 * 1024
    val cache: LruCache<String, Bitmap>

    init {

        // sizeOf returns byteCount, so the limit of 100 × 1,048,576 counts bytes, and
        // least-recently-used bitmaps are evicted once the total goes past it.
        cache = object : LruCache<String, Bitmap>(ONE_MEGABYTES * 100) {

            override fun sizeOf(key: String, bitmap: Bitmap): Int {
                return bitmap.byteCount
            }

        }
    }

    fun getCachedBitmap(key: String): Bitmap? {
        return cache[key]
    }
}
