package jp.co.valvilio.fashionAndroid.ui.webview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import di.AppComponentImpl
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import app.push.AppUtils
import ui.webview.base.WebViewFragmentArgs as WebViewArgs

class WebViewActivity : BaseActivity() {

    private val viewModelFactory: ViewModelProvider.Factory

    init {
        val appComponent = FashionApp.appComponentHolder.getAppComponent() as AppComponentImpl
        viewModelFactory = appComponent.mainSubcomponentProvider.get()
    }

    // Arguments are read in initState() when the Activity is created for the first time
    // and again in onNewIntent(), then stored in webViewArgs for navigation.
    private var webViewArgs: WebViewArgs? = null

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        readIntentArgs(intent)
        navigateToWebView()
    }

    override fun setupViews() {
        navigateToWebView()
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View =
        inflater.inflate(R.layout.activity_nav_host, null)

    override fun initState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // If it is the first time Activity created -> read bundle arguments
            readIntentArgs(intent)
        }
    }

    /**
     * Sets the web view navigation graph with the stored arguments
     */
    private fun navigateToWebView() {
        webViewArgs?.let {
            val navController = AppUtils.findActivityNavController(this)

            val openUrlArgs = Bundle().apply {
                putString("url", it.url)
                putBoolean("enable_tool_bar", it.enableToolBar)
            }
            navController.setGraph(navController.navInflater.inflate(R.xml.nav_webview), openUrlArgs)
        }
    }

    /**
     * Reads the arguments from the Intent and stores them in webViewArgs
     */
    private fun readIntentArgs(intent: Intent?) {
        val url = intent?.getStringExtra("url") ?: ""
        val enableToolBar = intent?.getBooleanExtra("enable_tool_bar", false) ?: false
        webViewArgs = WebViewArgs(url, enableToolBar)
    }
}
