/*
 * Debug settings screen that inflates a data-bound layout, then wires an environment spinner, an
 * A/B test spinner, five switches and three clickable views to listener classes given this
 * activity. Dependencies come from the app component as the activity is constructed, and the view
 * model from the injected factory. Switch states start from SharedPreferences keys; three switches
 * can change only in staging and one only in production. applyAbTesting keeps the A/B flag,
 * spinnerA's enabled state and the saved image variant in step.
 */
package jp.co.valvilio.fashionAndroid.settings

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.ui.callbacks.ClickDispatcher
import app.constants.ImageVariant
import app.databinding.SettingsBinding
import di.AppComponentImpl
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import app.ui.listeners2.CheckedChangeHandler
import app.provider.AbTestSpinnerListener
import app.provider.CheckedChangeListener
import app.provider.ProxySpinnerListener
import app.provider.SettingActionListener
import app.provider.SettingSwitchListener
import app.provider.SettingViewModel
import app.provider.ToggleChangeListener
import proxy.ProxyManager

class SettingActivity : BaseActivity() {
    lateinit var binding: SettingsBinding

    // region provider
    val viewModel: SettingViewModel by viewModels { factory }
    /**
     * Each of these casts throws ClassCastException unless appComponent is an AppComponentImpl,
     * and all run in the constructor, so the component must exist before the activity is created.
     */
    val settingsLoader = (FashionApp.appComponent as AppComponentImpl).preferenceUtilsProvider.get()
    val settingRepository = (FashionApp.appComponent as AppComponentImpl).settingRepositoryProvider.get()
    val sharedPreferences = (FashionApp.appComponent as AppComponentImpl).sharedPreferencesProvider.get()
    private val sessionManager = (FashionApp.appComponent as AppComponentImpl).appPreferencesProvider.get()
    val cacheManager = (FashionApp.appComponent as AppComponentImpl).cookieStorageProvider.get()
    /**
     * Set during construction; the viewModel delegate above reads it only on first access in
     * setupViews, so its later declaration does not matter.
     */
    private val factory = (FashionApp.appComponent as AppComponentImpl).viewModelFactoryProvider.get()
    // endregion

    override fun setupViews() {
        // region setup toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Debug Setting"
        // endregion

        // region setup image tap
        val tapListener = SettingActionListener(this, 1)
        binding.imageView.setOnClickListener(tapListener)
        // endregion

        // region setup environment dropdown
        val adapterProxy = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        // Items are added in proxyOptions order, so spinner position n stands for proxyOptions[n],
        // and proxyIndex is used as such a position.
        adapterProxy.addAll(viewModel.proxyOptions.map { it.environment })
        binding.spinnerB.let { spinner ->
            spinner.adapter = adapterProxy
            spinner.setSelection(viewModel.proxyIndex)
            spinner.onItemSelectedListener = ProxySpinnerListener(this, spinner)
        }
        // endregion

        // region setup test json switch
        val isPRD = settingRepository.isProduction()
        binding.switchE.apply {
            isEnabled = isPRD
            // The saved value is restored before the listener is attached, so this assignment does
            // not reach SettingSwitchListener; only later changes do. The switch is editable only
            // in production.
            isChecked = sharedPreferences.getBoolean("key_test_json", false)
            setOnCheckedChangeListener(
                SettingSwitchListener(
                    this@SettingActivity,
                    0
                )
            )
        }
        // endregion

        // region setup staging image switch
        val isSTG = settingRepository.isStaging()
        binding.switchD.apply {
            // Editable only in staging; starts from key_stg_image_url, off by default, and passes
            // 1 where the test-JSON switch passes 0.
            isEnabled = isSTG
            isChecked = sharedPreferences.getBoolean("key_stg_image_url", false)
            setOnCheckedChangeListener(
                SettingSwitchListener(
                    this@SettingActivity,
                    1
                )
            )
        }
        // endregion

        // region setup A/B testing switch
        binding.switchA.apply {
            // The A/B flag is read from the repository's prefs, the store applyAbTesting writes,
            // while the other switches read sharedPreferences.
            isChecked = settingRepository.prefs.getBoolean("key_ab_testing", false)
            setOnCheckedChangeListener(CheckedChangeListener(0, this@SettingActivity))
        }
        // Run once by hand because setting isChecked above does not call the listener; it aligns
        // spinnerA's enabled state and the saved variant with the stored flag, writing the flag
        // back unchanged.
        applyAbTesting(binding.switchA.isChecked)
        // endregion

        // region setup A/B testing spinner
        val expAdapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        // Same position rule as the environment spinner: position n is abTestingOptions[n],
        // selected from abTestingIndex.
        expAdapter.addAll(viewModel.abTestingOptions.map { it.name })
        binding.spinnerA.let { spinner ->
            spinner.adapter = expAdapter
            spinner.setSelection(viewModel.abTestingIndex)
            spinner.onItemSelectedListener = AbTestSpinnerListener(this, spinner)
        }
        // endregion

        // region setup request cookie switch
        binding.switchC.apply {
            // Staging only, like the mock RP cookie switch below; key_request_cookie defaults to
            // true, so with nothing saved this switch starts on while the others start off.
            isEnabled = settingRepository.isStaging()
            isChecked = sharedPreferences.getBoolean("key_request_cookie", true)
            setOnCheckedChangeListener(
                CheckedChangeHandler(1, this@SettingActivity)
            )
        }
        // endregion

        // region setup mock RP cookie switch
        binding.switchB.apply {
            isEnabled = settingRepository.isStaging()
            isChecked = sharedPreferences.getBoolean("key_mock_rp_cookie", false)
            setOnCheckedChangeListener(
                ToggleChangeListener(
                    0,
                    this@SettingActivity
                )
            )
        }
        // endregion

        // region version name
        binding.titleLabel.text = "3.6.1 (682)"
        // endregion

        // region setup buttons
        binding.buttonA.setOnClickListener(
            SettingActionListener(
                this@SettingActivity,
                DEFAULT_INDEX
            )
        )

        binding.buttonB.setOnClickListener(
            ClickDispatcher(
                3,
                this@SettingActivity
            )
        )

        // endregion
    }

    /**
     * Inflates activity_setting without a parent and stores the binding; binding is lateinit, so
     * setupViews throws UninitializedPropertyAccessException if it runs before this.
     */
    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_setting, null, false)
        return binding.root
    }

    /**
     * Saves a variant derived from the remote config value search_based_on_variant: with
     * key_ab_testing on in the repository's prefs it goes through ProxyManager.resolveVariant,
     * otherwise through ImageVariant.findByVariant.
     */
    override fun initState(savedInstanceState: Bundle?) {
        if (ProxyManager.settingRepository().prefs.getBoolean("key_ab_testing", false))
            ProxyManager.settingRepository().saveVariant(ProxyManager.resolveVariant(ProxyManager.firebaseManager.remoteConfig.getString("search_based_on_variant")))
        else
            ProxyManager.settingRepository().saveVariant(ImageVariant.findByVariant(ProxyManager.firebaseManager.remoteConfig.getString("search_based_on_variant")))
    }

    /**
     * Stores the flag, enables spinnerA only when it is on, and picks a variant: on maps the prefs
     * string under search_based_on_variant through findByVariant, passing null when nothing is
     * stored; off always gives ImageVariant.Default. The result goes to viewModel.abTesting and
     * the repository.
     */
    fun applyAbTesting(isCheck: Boolean) {
        binding.spinnerA.isEnabled = isCheck
        viewModel.settingRepository.prefs.edit().apply {
            putBoolean("key_ab_testing", isCheck)
            // apply() writes to disk in the background but updates the in-memory prefs at once, so
            // later reads see the new flag.
            apply()

            val variant: ImageVariant = if (isCheck)
                ImageVariant.findByVariant(viewModel.settingRepository.prefs.getString("search_based_on_variant", null))
            else
                ImageVariant.Default

            viewModel.abTesting = variant
            viewModel.settingRepository.saveVariant(variant)
            viewModel.settingRepository.saveVariant(viewModel.abTesting)

        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Returning true consumes both the down and up events of volume-up, so neither reaches the
     * default handling that changes the volume; every other key takes the normal dispatch path.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // volume-up presses are swallowed on this screen
        return when (event.keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                true
            }
            else -> super.dispatchKeyEvent(event)
        }

    }
}
