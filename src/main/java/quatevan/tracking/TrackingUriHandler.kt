package quatevan.tracking

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.database.Cursor
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri

/**
 * A handler for the tracking content URIs; receives query and insert requests.
 */
internal class TrackingUriHandler(
    private val useCase: TrackingQuery
) {
    /* URI matchers: 0 = tracking, 1 = tracking (normal), 2 = count by start type */
    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH).also {
        // Codes 0 and 1 both read the raw table and code 2 returns the per-session count. Only
        // code 0 accepts inserts.
        it.addURI("com.valvilio.android.ads.runa.dataprovider", "adview_tracking", 0)
        it.addURI("com.valvilio.android.ads.runa.dataprovider", "adview_tracking_normal", 1)
        it.addURI("com.valvilio.android.ads.runa.dataprovider", "adview_tracking_count_by_start_type", 2)
    }

    /**
     * Queries a content provider.
     *
     * @param context The *ContentProvider* class invoking this method.
     * @param uri The content:// URI to query. See [android.database.sqlite.SQLiteQueryBuilder.query]
     */
    fun query(
        context: Context,
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        // An unknown URI returns null rather than throwing.
        val c: Cursor? = when (uriMatcher.match(uri)) {
            0, 1 -> {
                val sql = SQLiteQueryBuilder()
                sql.tables = "adview_tracking"

                // The caller's projection, selection, arguments and sort order go to the
                // adview_tracking table unchanged.
                RunaDbHelper.openReadable(context).let {
                    sql.query(it, projection, selection, selectionArgs, null, null, sortOrder)
                }.also {
                    // Registers the URI so that observers of it are told when rows change.
                    it.setNotificationUri(context.contentResolver, uri)
                }
            }
            2 -> {
                // The caller's projection, selection and sort order are ignored here, because the
                // query is fixed.
                useCase.query(context)
            }
            else -> {
                /* Unknown URIs yield null */
                null
            }
        }

        return c
    }

    /**
     * Inserts a content provider.
     *
     * @param context The *ContentProvider* class invoking this method.
     * @param uri The content:// URI of the insertion request. See [android.content.ContentProvider.insert]
     * @param values A set of column_name/value pairs to add to the database. See [android.content.ContentProvider.insert]
     */
    fun insert(context: Context, uri: Uri, values: ContentValues?): Uri? {
        val insert = when (uriMatcher.match(uri)) {
            0 -> {
                /* Adds a new record */
                RunaDbHelper.openWritable(context).let {
                    // The new row id is appended to the request URI, and observers of that row URI
                    // are notified.
                    val rowId = it.insert("adview_tracking", null, values)
                    ContentUris.withAppendedId(uri, rowId).also { u ->
                        context.contentResolver.notifyChange(u, null)
                    }
                }
            }
            else -> {
                /* Unknown URIs yield null */
                null
            }
        }
        return insert
    }

    /**
     * Gets the MIME type of the content provider.
     *
     * @param context The *ContentProvider* class invoking this method.
     * @param uri The URI for which to get the MIME type.
     */
    fun getType(context: Context, uri: Uri): String {
        return when (uriMatcher.match(uri)) {
            0 -> ""
            else -> "FUKK!"
        }
    }
}
