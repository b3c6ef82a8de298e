/*
 * Content provider for ad view tracking data that accepts only in-process use. Every request is
 * forwarded to a delegate built from a query layer over a data source. The framework entry points
 * for delete, update and insert throw, so writes go through the public insert overload that takes
 * an explicit Context. Keys defines the authority, the table and column names, and how tracking
 * URIs are formed.
 */
package com.valvilio.android.ads.runa.track

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri

import quatevan.tracking.TrackingDataSourceImpl as ProviderDataSource
import quatevan.tracking.TrackingUriHandler as ProviderDelegate
import quatevan.tracking.TrackingQueryImpl as ProviderRepository

class RunaTrackDataProvider : ContentProvider() {

    private val delegate = ProviderDelegate(ProviderRepository(ProviderDataSource()))

    /**
     * Rejects misconfigured manifest entries: an exported provider, or one without
     * grantUriPermissions, makes attaching throw SecurityException.
     */
    override fun attachInfo(context: Context, info: ProviderInfo) {
        super.attachInfo(context, info)
        // validating security settings
        if (info.exported) throw SecurityException("Provider must not be exported")
        if (!info.grantUriPermissions) throw SecurityException("Provider must grant uri permissions")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException("No external delete")
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException("No external updates")
    }

    override fun getType(uri: Uri): String? {
        // Returns null while the provider has no context; otherwise it defers to the Context
        // overload.
        return context?.let { ctx ->
            getType(ctx, uri)
        }
    }

    fun getType(context: Context, uri: Uri): String? {
        return delegate.getType(context, uri)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException("No external inserts")
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return context?.let { ctx ->
            query(ctx, uri, projection, selection, selectionArgs, sortOrder)
        }
    }

    fun query(
        context: Context,
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return delegate.query(context, uri, projection, selection, selectionArgs, sortOrder)
    }

    /**
     * This is the only working insert path; callers supply the Context directly, because the
     * framework insert always throws.
     */
    fun insert(context: Context, uri: Uri, values: ContentValues?): Uri? {
        return delegate.insert(context, uri, values)
    }

    /**
     * Performs no setup; the delegate is already created when the provider instance is
     * constructed.
     */
    override fun onCreate(): Boolean {
        return true
    }

    object Keys {
        // authority of the data provider
        const val AUTHORITY = "com.valvilio.android.ads.runa.dataprovider"

        /**
         * adview tracking
         */
        const val ADTRACKING_TABLE = "adview_tracking"
        const val ADTRACKING_COL_ID = "_id"
        const val ADTRACKING_COL_ADSPOT_ID = "adspot_id"
        const val ADTRACKING_COL_TRACK_TYPE = "track_type"
        const val ADTRACKING_COL_CREATED_AT = "created_at_time_millis"
        const val ADTRACKING_COL_SESSION_ID = "session_id"

        val URI_ADVIEW_TRACK: Uri = Uri.parse("content://$AUTHORITY/$ADTRACKING_TABLE")

        fun uriFactory(extra: String? = null): Uri {
            if (extra.isNullOrBlank()) {
                return URI_ADVIEW_TRACK
            }
            return Uri.parse("content://$AUTHORITY/$ADTRACKING_TABLE$extra")
        }

        const val RESULT_CODE_ADTRACKING_TABLE = 0
        const val RESULT_CODE_ADTRACKING_TABLE_NORMAL = 1
        const val RESULT_CODE_ADTRACKING_TABLE_COUNT_BY_START_TYPE = 2

        /**
         * Suffix values for uriFactory; because they are appended directly, they lengthen the
         * table path segment.
         */
        const val QUERY_NORMAL = "_normal"
        const val QUERY_COUNT_BY_START_TYPE = "_count_by_start_type"
    }
}
