/*
 * Holds a prefixed log tag and the suffixes of database side files.
 */
package app.workdb

object WorkDbPathHelper {

    @JvmField
    val TAG: String = androidx.work.Logger.tagWithPrefix("WrkDbPathHelper")

    @JvmField
    val DB_SUFFIXES = arrayOf("-journal", "-shm", "-wal")

}
