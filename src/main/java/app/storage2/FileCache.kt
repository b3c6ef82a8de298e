/*
 * Groups the file helpers behind config storage. Synchronous helpers delete one file in a
 * directory, check that it exists, or deserialize it. Launchers hand existence checks and object
 * writes to new threads through TaskRunner and WriteObjectTask. The tasks call back into logError
 * and readObject, so this class is also their shared logging point.
 */
package app.storage2

import android.util.Log
import app.bindingadapter.AppConfig
import contract.ConfigFetcher
import contract.ConfigStatusCallback
import contract.SaveResultCallback
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.ObjectInputStream

class FileCache:ConfigFetcher {
    val TAG = FileCache::class.java.name

    /**
     * Deletion errors are only logged, so callers get no signal that the file is still there.
     */
    fun deleteFile(configDir: File, fileName: String) {
        try {
            val file = File(configDir, fileName)

            if (file.exists()) {
                file.delete()
            }
        } catch (ex: Exception) {
           if(AppConfig.isLoggingEnabled) Log.d("APPLOG_" + TAG, ex.localizedMessage + " \n " + ex)
           if(AppConfig.isLoggingEnabled) ex.printStackTrace()
        }
    }

    fun deleteFileAsync(configDir: File, fileName: String, callback: ConfigStatusCallback) {
        val exec = TaskRunner(this, configDir, fileName, callback, 0)
        Thread(exec).start()
    }

   /**
    * Builds a three-line report. With no cause, the last line reads "exception.cause?.message =
    * null", because a Kotlin string template prints null as text.
    */
   fun logError(exception:Exception, errorMessage:String) {
        val exMessage = exception.message
        val exInnerMessage = exception.cause?.message

        val sb = StringBuilder()
        sb.append("errMessage = $errorMessage").append("  \n")
        sb.append("exception.message = $exMessage").append(" \n")
        sb.append("exception.cause?.message = $exInnerMessage")

        if(AppConfig.isLoggingEnabled) Log.e("APPLOG_" + TAG, sb.toString())
    }

    fun writeObjectAsync(
        dataObject: Any,
        configDir: File,
        fileName:String,
        callback: SaveResultCallback,
    ) {
        val exec = WriteObjectTask(configDir, fileName, dataObject, callback)
        Thread(exec).start()
    }

    companion object {
    @JvmStatic
    @Throws(IOException::class, ClassNotFoundException::class)
    fun readObject(configDir: File, fileName: String): Any {
        var obj: Any
        var file = File(configDir, fileName)
        FileInputStream(file).use { fi ->
            ObjectInputStream(fi).use { ois -> obj = ois.readObject() }
            }

        return obj
    }

    @JvmStatic
    fun exists2(configDir: File, fileName: String): Boolean {
        return File(configDir, fileName).exists()
    }

}

}
