/*
 * Called with a user ID to write tracking cookies into the WebView jar. Every call rewrites the
 * URL-encoded ra_uid cookie. The grp15 parameter cookie is written only while
 * CookieStorage.cookiesInjected is false, and the flag is then set.
 */
package app.login3

import android.content.Context
import com.adjust.sdk.Adjust
import jp.co.valvilio.fashionAndroid.BuildConfig
import evneren.util.BaseFeatureFetcher
import app.logging.AppLogger
import java.net.URLEncoder

class UidCookieInjector(
    private val storage: CookieStorage,
    private val context: Context?
) : (String?) -> Unit {
    override fun invoke(uid: String?) {
        // e.g. rat_uid=<ratUid>;a_uid=<userID>
        val ratUid = "rat_uid=${BaseFeatureFetcher.instance?.getUserId()}"
        // Example: fetcher user ID U and uid A give ra_uid=rat_uid%3DU%3Ba_uid%3DA. A null uid
        // encodes only rat_uid%3DU, and a null fetcher instance puts the text null in place of U.
        val raCookieValue = URLEncoder.encode(if (uid != null) "$ratUid;a_uid=$uid" else ratUid, "UTF-8")
        CookieStorage.setCookie(".shop.example", "ra_uid=$raCookieValue")
        if (!storage.cookiesInjected) {

            // Any build type other than release marks these cookies as sandbox.
            val isStaging = if (BuildConfig.BUILD_TYPE == "release") "0" else "1"
            // Inject RDMP cookies:
            val rdmpCookies =
                "maid=$uid&adjid=${Adjust.getAdid()}&mos=android&app=fashion&" +
                        "sandbox=$isStaging&grp15_adid=$uid&grp15_p=${context?.packageName}&grp15_sb=$isStaging"
            CookieStorage.setCookie(
                ".grp15.ias.shop.example",
                "grp15_ias_prm=$rdmpCookies; Expires=Session; Path=/"
            )
            AppLogger.logger.info("CookieStorage: inject RDMP cookies")
            storage.cookiesInjected = true
        }
    }
}
