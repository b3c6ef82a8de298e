/*
 * Copies a bundled asset into the app's cache folder and returns the copy's path, or null on
 * failure. It also reports whether the current configuration is in night mode. Both copy failure
 * paths log through the one shared logger.
 */
package app.storage

import android.content.Context
import android.content.res.Configuration
import app.logging.TaggedLogger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object AssetFileHelper {

    val logger = TaggedLogger(AssetFileHelper::class.java.simpleName)

    fun copyAssetToCache(context: Context, fileName: String): String? {
        // The copy keeps the asset's name, so copying the same name again overwrites the earlier
        // cached file.
        val fetchedFile = File(context.cacheDir, fileName)

        val inputStream = try {
            context.assets.open(fileName)
        } catch (exception: IOException) {
            logger.errorWithThrowable(exception, "Failed to fetch media file from assets folder")
            return null
        }

        try {
            // use closes both streams even when copyTo throws, so a write failure only logs and
            // returns null.
            inputStream.use { input ->
                FileOutputStream(fetchedFile).use { fileOutputStream ->
                    input.copyTo(fileOutputStream)
                }
            }
        } catch (exception: IOException) {
            logger.errorWithThrowable(exception, "Failed to fetch media file from assets folder")
            return null
        }

        return fetchedFile.path
    }

    /**
     * Infix and binds tighter than ==, so uiMode is masked first; any night value other than yes
     * gives false.
     */
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES
}
