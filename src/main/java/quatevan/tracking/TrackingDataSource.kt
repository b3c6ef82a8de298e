/*
 * Models a read of the tracking database as one query call that returns a raw Cursor, which the
 * caller must close.
 */
package quatevan.tracking

import android.content.Context
import android.database.Cursor

/**
 * Reads the tracking database.
 */
internal interface TrackingDataSource {
    fun query(
        context: Context,
        table: String,
        columns: Array<String>?,
        having: Array<String>?,
        args: Array<String>?,
        groupBy: String?,
        windows: String?,
        order: String?
    ): Cursor
}
