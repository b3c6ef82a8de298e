package quatevan.tracking

import android.content.Context
import android.database.Cursor

/**
 * The fixed query behind the "count by start type" tracking URI.
 */
internal interface TrackingQuery {
    fun query(context: Context): Cursor
}
