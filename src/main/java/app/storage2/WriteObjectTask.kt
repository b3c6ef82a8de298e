/*
 * Serializes one object into a named file of a directory on the thread that runs it, and reports
 * to a SaveResultCallback. It calls onSaved after the streams are closed, or onSaveError with a
 * wrapped IOException otherwise.
 */
package app.storage2

import contract.SaveResultCallback
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

class WriteObjectTask(private var configDir:File, private var fileName: String, private var dataObject:Any, private  val listener: SaveResultCallback):Runnable {

   // Never set, so run() opens the target file itself.
   val stream:FileOutputStream? = null


    override fun run() {
        try {
            var output = stream
            if (output == null) {
                output = FileOutputStream(File(configDir, fileName))
            }

            try {
                val objectOutputStream = ObjectOutputStream(output)
                objectOutputStream.writeObject(dataObject)
                objectOutputStream.close()
            } finally {
                // Closing the object stream already closes the file, so this close matters mainly
                // when ObjectOutputStream's constructor or writeObject throws.
                output.close()
            }

            listener.onSaved("object of [${dataObject.javaClass.name}] has been written into ${fileName} [${configDir.path}].")

        } catch (ex: IOException) {
            // NotSerializableException is an IOException too, so an unserializable dataObject ends
            // up here, and its message, the class name, is used as it stands.
            val exMessage = if(ex.message.isNullOrBlank()) {
                "object of [${dataObject.javaClass.name}] could not be written into ${fileName} [${configDir.path}]."
            } else {
                ex.message!!
            }

            val exCause = Throwable(exMessage,ex)
            listener.onSaveError(exCause)
        }
    }
}
