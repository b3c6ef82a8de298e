/*
 * Owns the private preferences file that ActionReceiver writes login state into and buildMetaData
 * reads back.
 */
package analytics

import android.content.Context
import android.content.SharedPreferences

class ExternalInformation(context: Context) {

    companion object {
        var instance: ExternalInformation? = null
    }

    class PrefsEditorHolder(editor: SharedPreferences.Editor)

    internal val preferences: SharedPreferences =
        context.getSharedPreferences("com.valvilio.esd.sdk.analytics.externalInformation", Context.MODE_PRIVATE)

}
