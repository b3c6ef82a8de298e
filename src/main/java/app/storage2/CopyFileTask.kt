/*
 * Moves one serialized object from one file to another on whatever thread runs it. The object is
 * deserialized from the source, serialized into the destination, and the source is then deleted.
 * Success goes to the listener's onUpdated with the object and a message. A read or write failure
 * is logged through the owning FileCache and sent to the listener's callback.onFailure.
 */
package app.storage2

import android.util.Log
import app.bindingadapter.AppConfig
import contract.CopyListener
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

internal class CopyFileTask(private var srcFile: File, private var destFile: File, listener: FeatureStoreUpdateCallback, private var owner: FileCache) : Runnable {
    /**
     * Stored under the wider CopyListener type, so each use casts it back to
     * FeatureStoreUpdateCallback.
     */
    private var listener: CopyListener<Any?>

    init {
        this.listener = listener
    }

    override fun run() {
        try {
            val features = FileInputStream(srcFile).use { fis ->
                ObjectInputStream(fis).use { ois -> ois.readObject() }
            }

            // The destination is opened only after the source has been fully read, so a failed
            // read never creates or truncates it.
            FileOutputStream(destFile).use { fos ->
                ObjectOutputStream(fos).use { oos -> oos.writeObject(features) }
            }
            val baseMsg = ("${srcFile.name} [${srcFile.path}] has been copied to " + "${destFile.name} [${destFile.path}]. ")
            // A failed delete does not turn the copy into a failure; it only changes the message's
            // ending to "could not be deleted."
            val delStr = if (srcFile.delete()) {
                "${srcFile.name} has been deleted."
            } else {
                "${srcFile.name} could not be deleted."
            }
            val msg = baseMsg + delStr
            (listener as FeatureStoreUpdateCallback).onUpdated(features, msg)
        } catch (e: Exception) {
            // Only read/write failures are handled here.
            if (e !is IOException && e !is ClassNotFoundException) throw e
            owner.logError(e, "${srcFile.name} [${srcFile.path}] could not be copied to ${destFile.name} [${destFile.path}].")

            // After a failed copy the source is removed as well, and any error doing so is only
            // logged, so onFailure below is still reached.
            try {
                if (srcFile.exists()) {
                    srcFile.delete();
                }
            } catch (e2: Exception) {
                if (AppConfig.isLoggingEnabled) {
                    Log.d("APPLOG_" + owner.TAG, e2.localizedMessage + " \n " + e2)
                    e2.printStackTrace()
                }
            }

            val ex = Throwable(e.toString(), e)
            val updateCallback = listener as FeatureStoreUpdateCallback
            if (AppConfig.isLoggingEnabled) {
                Log.d("APPLOG_" + updateCallback.featureCache.tag, ex.localizedMessage + " \n " + ex)
                ex.printStackTrace()
            }
            updateCallback.callback.onFailure(ex)
        }
    }
}
