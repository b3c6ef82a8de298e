/*
 * Keeps a properties file in the no-backup files directory that maps names to millisecond
 * timestamps, and drops entries once they have aged. removeExpiredKeys creates the file if it is
 * missing, loads it through loadProperties, removes entries, and writes the whole set back with
 * storeProperties. Both helpers log IO errors instead of throwing, so a failed load yields an
 * empty Properties.
 */
package app.push

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import java.util.Properties
import java.util.concurrent.TimeUnit

class CollapseKeyStore(context: Context) {
    private val logger = PushLogger(CollapseKeyStore::class.java.simpleName)
    // properties file that keeps the push collapse keys
    val filePath = context.noBackupFilesDir.absolutePath + File.separator + "push_collapse_key.properties"

    fun removeExpiredKeys() {
        val file = File(filePath)
        if (!file.exists())
           // Creating an empty file lets loadProperties open it on first use.
           file.createNewFile()

        val properties = loadProperties()
        for (name in properties.stringPropertyNames()) {
            try {
                // Check if the diff from the time currently and in properties is 24 hours or more
                if (Math.abs(TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - properties.getProperty(name).toLong())) >= 24L) {
                    properties.remove(name)
                }
            } catch (ex: NumberFormatException) {
                // A value that is not a number is logged and kept, and the loop goes on with the
                // next name.
                logger.errorWithThrowable(ex, "Invalid property data to get time in milliseconds")
            }
        }

        // write the new properties to file after removing the expired keys
        storeProperties(properties)
    }

    internal fun loadProperties(): Properties {
        val properties = Properties()
        try {
            InputStreamReader(
                FileInputStream(filePath),
                StandardCharsets.UTF_8
            ).use { reader ->
                properties.load(reader)
            }
        } catch (ex: IOException) {
            logger.errorWithThrowable(ex, "Failed to load properties from internal file")
        }
        return properties
    }

    internal fun storeProperties(properties: Properties) {
        try {
            // FileOutputStream truncates the file, so the stored set fully replaces the previous
            // contents.
            FileOutputStream(filePath).use { fileOutputStream ->
                OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8).use { outputStreamWriter ->
                    properties.store(outputStreamWriter, "")
                }
            }
        } catch (ex: IOException) {
            logger.errorWithThrowable(ex, "Failed to store properties into internal file")
        }
    }
}
