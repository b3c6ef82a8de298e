/*
 * Creates and opens the local SQLite database that holds the error_log and adview_tracking tables.
 * A schema version change in either direction drops both tables and rebuilds them through
 * onCreate, so stored rows are lost rather than migrated.
 */
package quatevan.tracking

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.valvilio.android.ads.core.logging.Logger

internal class RunaDbHelper(
    context: Context
) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    companion object {
        const val DB_NAME = "runa.db"
        const val DB_VERSION = 1

        /**
         * Each call builds a new helper, so every returned database comes from its own helper
         * instance.
         */
        fun openReadable(context: Context): SQLiteDatabase {
            return RunaDbHelper(context).readableDatabase
        }

        fun openWritable(context: Context): SQLiteDatabase {
            return RunaDbHelper(context).writableDatabase
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        Logger.d("[garhira] Create tables")

        with(db) {
            // New error_log rows start with isSend 0. AUTOINCREMENT keeps ids from being reused
            // after rows are deleted.
            execSQL("CREATE TABLE error_log\n        (\n        id INTEGER PRIMARY KEY AUTOINCREMENT,\n        created_at_time_millis INTEGER,\n        error_log BLOB,\n        isSend INTEGER DEFAULT 0\n        )")
            execSQL("CREATE TABLE adview_tracking\n        (\n        _id INTEGER PRIMARY KEY AUTOINCREMENT,\n        created_at_time_millis INTEGER,\n        session_id TEXT,\n        adspot_id TEXT,\n        track_type INTEGER\n        );")
        }
    }

    /**
     * By default SQLiteOpenHelper fails to open a database whose stored version is higher than
     * DB_VERSION. Here the tables are rebuilt instead.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        resetDatabase(db)
    }

    /**
     * Reset database to match newest schema
     * @param db Target database.
     */
    private fun resetDatabase(db: SQLiteDatabase) {
        with(db) {
            execSQL("DROP TABLE IF EXISTS error_log")
            execSQL("DROP TABLE IF EXISTS adview_tracking")
        }

        // The tables must be dropped first because onCreate uses plain CREATE TABLE, which fails
        // if the table already exists.
        onCreate(db)
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        Logger.d("[garhira] Open DB")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (oldVersion < newVersion) {
            resetDatabase(db)
        }
    }
}
