/*
 * Keeps bitmaps as PNG files in one subdirectory of the app cache, one file per URL. Each file is
 * named by the URL-safe Base64 of the SHA-256 digest of the URL's UTF-8 bytes. get and isExist
 * read that file directly, while save hands the write to runOnSubThread.
 */
package com.valvilio.android.ads.core.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.runOnSubThread
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.security.MessageDigest

class ImageCache(c: Context) {

    private val cacheName = "runa"
    private val cacheDir: File

    init {
        val dir: File = File(StringBuilder(c.cacheDir.path).append(File.separator).append(cacheName).toString())

        if (!dir.exists()) {
            dir.mkdir()
        }

        cacheDir = dir
    }
    private fun cachePath(url: String): String {
        return StringBuilder(cacheDir.path).append(File.separator).append(encodeUrl(url)).toString()
    }

    /**
     * The 32 digest bytes give a 43-character name. URL_SAFE uses '-' and '_' in place of '+' and
     * '/', so the name never contains a path separator.
     */
    private fun encodeUrl(url: String): String {
        val charset = Charset.forName("UTF-8")
        val digest = MessageDigest.getInstance("SHA-256").digest(url.toByteArray(charset))
        return String(Base64.encode(digest, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING), charset)
    }


    /**
     * Returns null when no file exists for the URL or when the file cannot be decoded.
     */
    @Synchronized
    fun get(url: String): Bitmap? {
        return BitmapFactory.decodeFile(cachePath(url))
    }

    fun isExist(url: String): Boolean {
        return File(cachePath(url)).exists()
    }

    @Synchronized
    fun save(url: String, target: Bitmap) {
        runOnSubThread {
            val file = File(cachePath(url))
            val stream = FileOutputStream(file)
            try {
                // PNG is lossless, so quality 100 has no effect here.
                target.compress(Bitmap.CompressFormat.PNG, 100, stream)
            } catch (exception: Exception) {
                Logger.e("Saving cache", exception)
            } finally {
                try {
                    stream.close()
                } catch (e: Exception) {
                }
            }
        }
    }

}
