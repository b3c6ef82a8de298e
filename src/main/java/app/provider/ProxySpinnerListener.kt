/*
 * Applies the server environment picked in the settings spinner. It stores the choice in the view
 * model, saves its ordinal, marks the proxy setting as changed, and enables the switches that fit
 * the new environment.
 */
package app.provider

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.edit
import jp.co.valvilio.fashionAndroid.settings.SettingActivity

class ProxySpinnerListener(
        private val activity: SettingActivity,
        private val spinner: AppCompatSpinner
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        val viewModel = activity.viewModel
        val proxy = activity.viewModel.proxyOptions[position]
        viewModel.proxy = proxy

        val prefs = viewModel.settingRepository.prefs
        prefs.edit {
            putInt("key_saved_proxy", proxy.ordinal)
        }
        prefs.edit {
            putBoolean("key_proxy_setting_changed", true)
        }

        with(activity.binding) {

            // These checks read the value just saved, so they must run after the edits; switchE is
            // enabled only on production, and switchD and switchC only on staging.
            switchE.isEnabled = activity.settingRepository.isProduction()
            switchD.isEnabled = activity.settingRepository.isStaging()
            switchC.isEnabled = activity.settingRepository.isStaging()
        }

        spinner.setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
