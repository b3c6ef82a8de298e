package app.workdb

object WorkDbPathHelper {

    @JvmField
    val TAG: String = P0.l_2.f("WrkDbPathHelper")

    @JvmField
    val DB_SUFFIXES = arrayOf("-journal", "-shm", "-wal")

}
