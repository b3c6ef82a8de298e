/*
 * Shows a maintenance screen whose title, message and button come from the launching intent's
 * extras. setupViews reads the four extras, turning each missing one into an empty string, and
 * hands them to showContent. showContent writes them into the inflated binding and sends tracking
 * events only when they differ from what is already shown. Pressing back closes this activity
 * together with the activities below it in the task, through finishAffinity.
 */
package jp.co.valvilio.fashionAndroid.ui.maintenance

import analytics2.RatTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.ui.clicks.ItemDetailClickListener
import app.databinding.ButtonRowBinding
import di.AppComponentImpl
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R

class MaintenanceActivity : BaseActivity() {

    lateinit var binding: ButtonRowBinding

    lateinit var ratSDKManager: RatTracker

    init {
        // The tracker is taken from the app component when the activity object is built, before
        // any lifecycle call, so showContent can use it at once.
        ratSDKManager = (FashionApp.appComponent as AppComponentImpl).ratSdkManagerProvider.get()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun setupViews() {
        val title = intent.getStringExtra("title") ?: ""
        val message = intent.getStringExtra("message") ?: ""
        val buttonTitle = intent.getStringExtra("button_title") ?: ""
        val url = intent.getStringExtra("url") ?: ""
        showContent(title, message, buttonTitle, url)
    }

    override fun initState(savedInstanceState: Bundle?) {}

    override fun onBackPressed() {
        finishAffinity()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The layout is inflated without a parent and its root becomes the content view, so
        // binding is set here before setupViews calls showContent.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_maintenance, null, false)
        return binding.root
    }

    fun showContent(
        title: String,
        message: String,
        buttonTitle: String,
        url: String
    ) {
        // The page is only tracked when the shown content differs from the current one
        val hasChanged = !(binding.rightText.text == title &&
                binding.leftText.text == message &&
                binding.primaryButton.text == buttonTitle &&
                binding.primaryButton.getTag() == url)

        // The URL is stored as the button's tag so the next call can compare against it when
        // computing hasChanged.
        binding.rightText.text = title
        binding.leftText.text = message
        binding.primaryButton.text = buttonTitle
        binding.primaryButton.setTag(url)

        // All three checks must pass for the button to show: with a button title but a URL that
        // URLUtil rejects, the button is GONE.
        binding.primaryButton.visibility =
            if (buttonTitle.isEmpty() || url.isEmpty() || !URLUtil.isValidUrl(url)) View.GONE else View.VISIBLE
        if (url.isNotEmpty())
            binding.primaryButton.setOnClickListener(ItemDetailClickListener(this, 3, url))

        if (hasChanged) {
            ratSDKManager.trackPageWithGender(RatTracker.PageType.MAINTENANCE)

            // The appear event is sent only when the button ended up visible, using the default
            // maintenance params plus a target_ele entry.
            if (binding.primaryButton.visibility == View.VISIBLE) {
                val hashMap = ratSDKManager.buildDefaultParams(
                    RatTracker.PageType.MAINTENANCE,
                    RatTracker.PageType.MAINTENANCE
                )
                hashMap["target_ele"] = "button.appear"
                RatTracker.trackAppear(hashMap)
            }
        }
    }
}
