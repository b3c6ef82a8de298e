/*
 * Starts the push SDK when the app process starts, using a content provider instead of app code.
 * onCreate reads client credentials and two API domains from manifest metadata and turns on
 * logging from a Debug metadata flag. It then stores a FirebasePushManager in PushManager.instance
 * and registers LaunchActivityCallbacks on the Application. The insert, query, update, delete and
 * getType methods are stubs that return null or 0.
 */
package com.valvilio.tech.mobile.push

import app.push.FirebasePushManager
import app.push.LaunchActivityCallbacks
import app.push.TaskRunner as MetaDataReader
import app.push.PushLogger
import app.push.FenveNixProvider
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build

/**
 * Initialization of the [PushManager].
 * Push functionality can be triggered anywhere in the app.
 * Activity/fragment/application is not required.
 *
 */
class PushInitContentProvider : ContentProvider() {

    // Set null implementation of callback if not necessary
    internal val pushCallback: FenveNixProvider? = null

    /**
     * Any failure here throws, and the app process does not finish starting.
     */
    override fun onCreate(): Boolean {
        context?.let {
            // Read mandatory params from manifest
            val pnpClientId = MetaDataReader.readMetaDataString(it, "com.valvilio.tech.mobile.push.PnpClientId")
            // Both values are required; the check below runs only after the two optional domains
            // have been read.
            val pnpClientSecret = MetaDataReader.readMetaDataString(it, "com.valvilio.tech.mobile.push.PnpClientSecret")

            // Read other params from manifest - in case they are not specified then default data is used
            val raeDomain = MetaDataReader.readMetaDataString(it, "com.valvilio.tech.mobile.push.RaeDomain")
                .let { domain -> if (domain.isNullOrEmpty()) "https://primary.example" else domain }

            // Missing or empty metadata falls back to the built-in default domain, just as the
            // domain above does.
            val apicDomain = MetaDataReader.readMetaDataString(it, "com.valvilio.tech.mobile.push.ApicDomain")
                .let { domain -> if (domain.isNullOrEmpty()) "https://secondary.example" else domain }

            // The check runs before PushManager.instance is assigned, so an empty or missing id or
            // secret leaves no manager created.
            if (pnpClientId.isNullOrEmpty() || pnpClientSecret.isNullOrEmpty()) {
                throw IllegalStateException("PNP credentials are invalid. Maybe you forgot to set valid com.valvilio.tech.mobile.push.PnpClientId and/or com.valvilio.tech.mobile.push.PnpClientSecret in your manifest as metadata")
            }

            // The result of this try expression becomes PushLogger.logEnabled.
            PushLogger.logEnabled = try {
                // From API 33 (TIRAMISU) onward, getApplicationInfo takes ApplicationInfoFlags;
                // older versions use the int flag overload.
                val appInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.packageManager.getApplicationInfo(
                        it.packageName, PackageManager.ApplicationInfoFlags.of(
                            PackageManager.GET_META_DATA.toLong()
                        )
                    )
                } else {
                    it.packageManager.getApplicationInfo(
                        it.packageName,
                        PackageManager.GET_META_DATA
                    )
                }
                // metaData is null when the app declares no metadata, and the key defaults to
                // false, so logging is on only when the flag is explicitly true.
                val debugKey = appInfo.metaData?.getBoolean("com.valvilio.tech.mobile.push.Debug", false)
                debugKey ?: false
            } catch (e: PackageManager.NameNotFoundException) {
                // If the package cannot be found, logging stays off instead of the exception being
                // thrown.
                false
            }

            // Create PushManager instance
            PushManager.instance = FirebasePushManager(it, pnpClientId, pnpClientSecret, raeDomain, apicDomain, pushCallback)
            // Register activity callbacks
            val launchActivityCallbacks = LaunchActivityCallbacks()
            (it.applicationContext as Application).registerActivityLifecycleCallbacks(
                launchActivityCallbacks
            )
        } ?: throw IllegalStateException("No application context found. PNP credentials cannot be retrieved!")
        return false
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // No need to implement
        return null
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        // No need to implement
        return null
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        // No need to implement
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        // No need to implement
        return 0
    }

    override fun getType(uri: Uri): String? {
        // No need to implement
        return null
    }
}
