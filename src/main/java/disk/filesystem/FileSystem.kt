package disk.filesystem

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import q9.o_2
import q9.s_2

/**
 * Reading and writing methods throw FileNotFoundException when the file cannot be opened, rather
 * than returning null.
 */
interface FileSystem {
    /** Reads from `file`. */
    @Throws(FileNotFoundException::class)
    fun source(file: File): o_2

    /** Writes to `file`. */
    @Throws(FileNotFoundException::class)
    fun sink(file: File): s_2

    /** Deletes `file`. */
    @Throws(IOException::class)
    fun delete(file: File)

    /** Returns the size of `file` in bytes. */
    fun size(file: File): Long

    /** Returns true if `file` exists on the file system. */
    fun exists(file: File): Boolean

    /** Renames from `from` to `to`. */
    @Throws(IOException::class)
    fun rename(from: File, to: File)

    /** Deletes the contents of `directory`. */
    @Throws(IOException::class)
    fun deleteContents(directory: File)

    /** Returns a sink that appends to `file`. */
    @Throws(FileNotFoundException::class)
    fun appendingSink(file: File): s_2

    companion object {
        /**
         * Exposes FILE_SYSTEM to Java as a static field instead of through the Companion getter.
         */
        @JvmField
        val FILE_SYSTEM = SystemFileSystem()
    }
}
