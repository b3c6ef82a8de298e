/*
 * Date and file helpers: daysBetween counts whole days between two dates, and readFileHead returns
 * at most the first 36 bytes of an app-private file, closing the stream afterwards.
 */
package analytics3

import android.content.Context
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

object FileUtil {
    fun daysBetween(start: Date, end: Date): Long {
        // toDays truncates toward zero, so dates 36 hours apart give 1, and an end 36 hours before
        // the start gives -1.
        return TimeUnit.MILLISECONDS.toDays(end.time - start.time)
    }

    @Throws(IOException::class)
    fun readFileHead(context: Context, fileName: String): ByteArray {
        val stream = context.openFileInput(fileName)
        return stream.use {

            // available() may report fewer bytes than the file holds, so the head can be shorter
            // than 36; an empty file gives a zero-length buffer, the read returns 0 and the method
            // throws.
            val avail = minOf(it.available(), 36)

            val buffer = ByteArray(avail)
            if (it.read(buffer, 0, avail) == 0) {
                throw IOException("zero bytes read")
            }
            buffer
        }
    }
}
