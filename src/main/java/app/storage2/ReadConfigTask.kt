/*
 * Loads the object stored in the "Config" file of a directory and hands it to the listener's
 * onUpdated. On an IO or class-resolution error it logs the error and deletes that file. It then
 * reports the wrapped error through callback.onFailure.
 */
package app.storage2

import android.util.Log
import app.bindingadapter.AppConfig
import contract.FeatureLocalUpdateCallback
import java.io.File
import java.io.IOException

internal class ReadConfigTask : Runnable {
    private var configDir: File
    /**
     * Declared as FeatureLocalUpdateCallback, but the constructor only accepts
     * FeatureStoreLocalCallback, which run and handleReadError cast back to.
     */
    private var listener: FeatureLocalUpdateCallback
    private var cache: FileCache

    internal constructor(
        cache: FileCache,
        configDir: File,
        listener: FeatureStoreLocalCallback
    ) {
        this.cache = cache
        this.configDir = configDir
        this.listener = listener
    }

    override fun run() {
        try {
            val config= FileCache.readObject(configDir, "Config") as Any

            val message = "object has been read from Config [${configDir.path}] file."
            (listener as FeatureStoreLocalCallback).onUpdated(config,message)
        } catch (e: IOException) {
            handleReadError(e)
        }catch (cE:ClassNotFoundException){
            handleReadError(cE)
        }
    }

    private fun handleReadError(exception: Exception) {
        cache.logError(exception, "Config [${configDir.path}] could not be read.")

        cache.deleteFile(configDir, "Config")
        // The wrapper's message is the original exception's toString, e.g. "java.io.EOFException"
        // for an empty file, and the original stays as its cause.
        val ex = Throwable(exception.toString(), exception)

        val localCallback = listener as FeatureStoreLocalCallback
        if (AppConfig.isLoggingEnabled) {
            Log.d("APPLOG_" + localCallback.featureCache.tag, ex.localizedMessage + " \n " + ex)
            ex.printStackTrace()
        }
        localCallback.callback.onFailure(ex)
    }

}
