/*
 * Builds the experiment client at app start from a content provider, whose onCreate runs before
 * the app's own code. It reads the app label, version and manifest meta-data, and picks the
 * endpoint and org identifier: a stored preference comes first, the manifest default otherwise. It
 * then wires RemoteApiClient, ApiFetchClient, FeatureCache and ExperimentsManager, and publishes
 * the result through PitariHolder.client. One StorageConfig, one preferences object and one
 * DateTimeGenerator are handed to several of these objects, so they share that state. The
 * provider's data methods return only null or 0.
 */
package com.valvilio.evneren.domain

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import app.bindingadapter.AppConfig
import app.evneren.config.ExperimentsManager
import app.storage2.ApiFetchClient
import app.storage2.ExperimentFeatureFetcher
import app.storage2.FeatureCache
import app.storage2.RemoteApiClient
import app.storage2.StorageConfig
import compat.PackageManagerFlags
import core.PitariClient
import core.PitariHolder
import datetime.DateTimeGenerator

class EvnerenInitProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // With no attached context, onCreate returns false and builds nothing.
        val context = context ?: return false
        val info: ApplicationInfo = getPackageInfo2(context).applicationInfo!!
        val appLabel = context.packageManager.getApplicationLabel(info)
        val packageName = info.packageName

        // Label and package are combined; for example, label Demo and package a.b give
        // "Demo(a.b)", which goes to RemoteApiClient with the version name.
        val appName = "$appLabel($packageName)"
        val appVersion = getPackageInfo2(context).versionName

        val sharedPreferences =
            context.getSharedPreferences("com.valvilio.evneren_4.0.0", Context.MODE_PRIVATE)
        val sharedPreferencesWrapper = sharedPreferences

        // A missing key or a missing meta-data bundle gives an empty string rather than null.
        val defaultEndPoint =
            getPackageInfo2(context).applicationInfo?.metaData?.getString("com.valvilio.evneren.EvnerenEndPoint") ?: ""

        val defaultOrgIdentifier =
            getPackageInfo2(context).applicationInfo?.metaData?.getString("com.valvilio.evneren.EvnerenOrgIdentifier")
                ?: ""

        val storageConfig = StorageConfig(
            sharedPreferences = sharedPreferencesWrapper,
            defaultOrgIdentifier = defaultOrgIdentifier,
            defaultEndpoint = defaultEndPoint,
            isDebug = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0,
            packageInfo = getPackageInfo2(context)
        )
        // This is null when the meta-data bundle is absent, and only an explicit true turns
        // logging on.
        val enableLog = getPackageInfo2(context).applicationInfo?.metaData?.getBoolean("com.valvilio.evneren.EnableLog")
        AppConfig.logEnabled = enableLog == true
        val dateTimeGenerator = DateTimeGenerator()

        // A non-blank value stored under evneren_endpoint overrides the manifest default; a null,
        // empty or whitespace value falls back to it.
        val endPoint =
            sharedPreferences.getString("evneren_endpoint", null)?.takeIf { !it.isNullOrBlank() }
                ?: defaultEndPoint

        // This uses the same override rule as the endpoint, keyed by evneren_org_identifier.
        val orgIdentifier =
            sharedPreferences.getString("evneren_org_identifier", null)?.takeIf { !it.isNullOrBlank() }
                ?: defaultOrgIdentifier

        val remoteApiClient = RemoteApiClient(
            appName,
            appVersion
        )

        val apiClient = ApiFetchClient(
            endPoint,
            orgIdentifier,
            storageConfig,
            dateTimeGenerator,
            remoteApiClient
        )

        val featureCache = FeatureCache(
            storageConfig,
            sharedPreferencesWrapper,
            context.filesDir,
            context.cacheDir
        )

        val featureFetcher = ExperimentFeatureFetcher()

        val experimentsManager = ExperimentsManager(
            featureCache,
            apiClient,
            featureFetcher,
            dateTimeGenerator
        )
        // The client is assigned only after every dependency above has been constructed.
        PitariHolder.client = PitariClient(experimentsManager, storageConfig, apiClient)

        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? =
        null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ) = 0

    companion object {
        @Suppress("DEPRECATION")
        fun getPackageInfo2(
            context: Context
        ): PackageInfo {
            // API 33 added a getPackageInfo overload that takes flag objects; older versions use
            // the deprecated int form, which the suppression covers. That branch requests
            // GET_META_DATA so the meta-data reads find manifest values.
            return if (Build.VERSION.SDK_INT >= 33) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManagerFlags.packageInfoFlags()
                )
            } else {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
            }
        }
    }
}
