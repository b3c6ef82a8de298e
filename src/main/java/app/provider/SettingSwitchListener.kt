/*
 * Saves a settings switch to preferences. Action 0 writes the test JSON flag and any other value
 * writes the staging image URL flag; ProxyPreferences reads them through isTestJsonEnabled and
 * isStagingImageUrlEnabled.
 */
package app.provider

import android.widget.CompoundButton
import androidx.core.content.edit
import jp.co.valvilio.fashionAndroid.settings.SettingActivity

internal class SettingSwitchListener(
    private val activity: SettingActivity,
    private val action: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        when (action) {
            0 -> activity.sharedPreferences.edit {
                putBoolean("key_test_json", isChecked)
            }
            else -> activity.sharedPreferences.edit {
                putBoolean("key_stg_image_url", isChecked)
            }
        }
    }
}
