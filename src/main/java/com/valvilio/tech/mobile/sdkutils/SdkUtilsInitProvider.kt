/*
 * Uses the ContentProvider lifecycle to construct AppInfo with the provider's context; every data
 * operation is a no-op that returns null or zero.
 */
package com.valvilio.tech.mobile.sdkutils

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import app.net2.AppInfo

/**
 * Content provider used only to initialize [AppInfo] with the application context on creation.
 */
class SdkUtilsInitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // let yields the non-null AppInfo, so return false runs only when context is null;
        // otherwise AppInfo is constructed and not kept here.
        context?.let {
            AppInfo(it)
        } ?: return false
        return true
    }

    override fun query(
            uri: Uri,
            projection: Array<out String>?,
            selection: String?,
            selectionArgs: Array<out String>?,
            sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(
            uri: Uri,
            values: ContentValues?,
            selection: String?,
            selectionArgs: Array<out String>?
    ): Int = 0
}
