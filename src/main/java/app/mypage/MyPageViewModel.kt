/*
 * Holds the My Page screen state as LiveData written by the request handlers, and opens point-up
 * links in a Custom Tab. The handlers set loading, loadSucceeded, member, benefits, logged-out and
 * disclaimer values. The companion's buildDisclaimers assembles the disclaimer list they publish.
 */
package app.mypage

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.BundleCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenBenefitsStatusMyPageScreenInfoData
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenInfoMemberBasicInfoItems
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenInfoMemberPointInfoItems
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenLoggedOutInfoData
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SpuDisclaimer
import ui.webview.base.RakutenUrls

class MyPageViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Exposes the constructor's Application under the JVM getter name getApp. buildDisclaimers
     * reads its string resource through this.
     */
    @get:JvmName("getApp")
    val application = app

    /**
     * This is null before any load finishes, then set to true or false by a handler's success or
     * error path.
     */
    val loadSucceeded = MutableLiveData<Boolean?>(null)
    val memberBasicInfo = MutableLiveData<MyPageScreenInfoMemberBasicInfoItems?>(null)
    val memberPointInfo = MutableLiveData<MyPageScreenInfoMemberPointInfoItems?>(null)
    val benefitsStatusData =
        MutableLiveData<MyPageScreenBenefitsStatusMyPageScreenInfoData>()
    val loggedOutInfoData = MutableLiveData<MyPageScreenLoggedOutInfoData>()
    val disclaimers = MutableLiveData<List<SpuDisclaimer>>()

    val loading = MutableLiveData<Boolean?>(null)

    /**
     * The logged-out handler reads this when a fetch starts to choose the loading value.
     */
    val refreshedByPull = MutableLiveData<Boolean?>(null)

    fun openInCustomTab(context: Context, url: String?, linkUrlType: String) {

        val allowedUrls = RakutenUrls.allowedUrls

        // The target URL is built from the given url, the link type and the current login state.
        val rakutenUrl = RakutenUrls.buildPointUpUrl(
            url, linkUrlType, loginSDKManager.isLoggedIn()
        )

        val intent = Intent(Intent.ACTION_VIEW)
        // A freshly created intent has no extras, so this branch always runs. It adds the session
        // key with a null binder, which marks the intent as a Custom Tabs request.
        if (!intent.hasExtra(CustomTabsIntent.EXTRA_SESSION)) {
            val extras = Bundle()
            BundleCompat.putBinder(extras, CustomTabsIntent.EXTRA_SESSION, null)
            intent.putExtras(extras)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        // A null result from buildPointUpUrl would make Uri.parse fail here.
        intent.data = Uri.parse(rakutenUrl)
        ContextCompat.startActivity(context, intent, null)
    }

    companion object {
        /**
         * Returns a new list with the given disclaimer first when it is non-null, followed by the
         * affiliate-reward text in colour #717171. The list therefore has one or two entries.
         */
        fun buildDisclaimers(
            viewModel: MyPageViewModel, disclaimers: SpuDisclaimer?
        ) = ArrayList<SpuDisclaimer>().also { consumed ->
            disclaimers?.let { consumed.add(it) }
            consumed.add(
                SpuDisclaimer(
                    iconUrl = null,
                    url = null,
                    text = viewModel.application.getString(R.string.text_disclaimer_of_affiliate_reward),
                    textColor = "#717171"
                )
            )
        }
    }
}
