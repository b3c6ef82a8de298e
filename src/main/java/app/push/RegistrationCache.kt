/*
 * Persists a single RegistrationModel with Java serialization in a file under the app's files
 * directory. One ReentrantLock guards delete, load and save. saveModel holds the lock while it
 * deletes the old file and writes the new one. Read and write IOExceptions are logged rather than
 * thrown, so loadModel returns null when the file is absent or cannot be read.
 */
package app.push

import android.content.Context
import com.valvilio.tech.mobile.push.model.RegistrationModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object RegistrationCache {
    private val logger = PushLogger(RegistrationCache::class.java.simpleName).apply {
        enabled = PushLogger.logEnabled
    }
    private const val CACHE_FILENAME = "register_req_params"
    /**
     * The lock is reentrant, so saveModel can call deleteCacheFile while already holding it.
     */
    private val lock = ReentrantLock()

    internal fun deleteCacheFile(context: Context) {
        lock.withLock {
            val file = File(context.filesDir, CACHE_FILENAME)
            val isExists = file.exists()
            val isDeleted = if (isExists) {
                // The result of delete is only logged; a failed delete does not stop saveModel
                // from writing.
                file.delete()
            } else false
            logger.debug("${Thread.currentThread()} : Cache file Name = ${file.name}, isExists = $isExists, isDeleted= $isDeleted, path = [${file.path}].")
        }
    }

    fun loadModel(context: Context): RegistrationModel? {
        // Set inside the lock and returned after the lock is released.
        var data: RegistrationModel?
        lock.withLock {
            val file = File(context.filesDir, CACHE_FILENAME)
            data = if (file.exists()) {
                readModel(file)
            } else null
        }

        logger.debug("data = $data")
        return data
    }

    private fun readModel(file: File): RegistrationModel? {
        var data: RegistrationModel? = null
        try {
            FileInputStream(file).use { fis ->
                ObjectInputStream(fis).use { `is` ->
                    try {
                        // InvalidClassException, thrown when the stored class no longer matches,
                        // is handled here and gives null. Other IOExceptions reach the outer
                        // catch.
                        data = `is`.readObject() as RegistrationModel
                    } catch (e: InvalidClassException) {
                        logger.errorWithThrowable(e, "Data could not be read from register_req_params")
                        data = null
                    }
                }
                logger.debug("${Thread.currentThread()} : Data has been read from cache.")
            }
        } catch (e: IOException) {
            logger.errorWithThrowable(e, "Data could not be read from register_req_params")
        }
        return data
    }

    fun saveModel(context: Context, regModel: RegistrationModel?) {
        lock.withLock {
            // delete the older cache file before saving
            deleteCacheFile(context)
            val file = File(context.filesDir, CACHE_FILENAME)
            // FileOutputStream creates the file again after the delete above.
            writeModel(file, regModel)
            logger.debug("${Thread.currentThread()} : Data has been written into the cache. $regModel")
        }
    }

    private fun writeModel(file: File, regModel: RegistrationModel?) {
        try {
            // Write errors are only logged. Since the old file was deleted first, a failed write
            // leaves no cached model.
            FileOutputStream(file).use { fos ->
                ObjectOutputStream(fos).use { os ->
                    os.writeObject(regModel)
                }
            }
        } catch (e: IOException) {
            logger.errorWithThrowable(e, "Writing reg param [$regModel] failed.")
        }
    }
}
