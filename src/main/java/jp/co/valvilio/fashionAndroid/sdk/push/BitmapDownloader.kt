/*
 * Downloads an image with OkHttp on one background thread. It decodes the image subsampled and
 * then scaled to fit inside the width by height box, and posts the result to the main looper, or
 * null when the request fails or the bytes don't decode. All calls share the single-thread
 * executor, so downloads run one at a time in the order requested.
 */
package jp.co.valvilio.fashionAndroid.sdk.push

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches a rich-push image off the main thread and hands it, scaled down to fit [width] x [height],
 * to the callback on the main thread; null when it can't be had.
 */
class BitmapDownloader(private val client: OkHttpClient = OkHttpClient()) {
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun download(context: Context, url: String, width: Int, height: Int, callback: (Bitmap?) -> Unit) {
        executor.execute {
            val bitmap = try {
                // use closes the response. A non-2xx response yields null, although its body is
                // read before that check.
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    response.body?.bytes()?.takeIf { response.isSuccessful }?.let { decode(it, width, height) }
                }
            } catch (e: IOException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
            // Once either branch has produced a bitmap or null, the callback runs on the main
            // thread.
            mainHandler.post { callback(bitmap) }
        }
    }

    private fun decode(bytes: ByteArray, width: Int, height: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        var sample = 1
        // Doubles the sample while the halved image still covers the box. For a 4000x3000 source
        // and a 500x400 box the sample stops at 4, giving about 1000x750. Unreadable bytes leave
        // the bounds at -1, so the sample stays 1 and the next decode returns null.
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return null
        // Capped at 1, so images are only ever shrunk. In the example, min(0.5, 0.533, 1) = 0.5
        // gives 500x375, and coerceAtLeast keeps each side at least 1 pixel.
        val scale = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height, 1f)
        return if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
        } else {
            bitmap
        }
    }
}
