package app.provider

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import jp.co.valvilio.fashionAndroid.settings.SettingActivity

/**
 * Spinner listener to change ab testing
 *
 *
 * Save current selection to variant in shared preference.
 *
 * @param activity setting activity
 * @param spinner ab testing spinner
 */
class AbTestSpinnerListener(private val activity: SettingActivity, private val spinner: AppCompatSpinner) : AdapterView.OnItemSelectedListener {

    /**
     * Android also calls this once when the spinner is first laid out, so the stored variant is
     * rewritten with the initial selection.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        val viewModel = activity.viewModel
        // position indexes abTestingOptions, so the adapter must list ImageVariant values in the
        // same order.
        val abTesting = activity.viewModel.abTestingOptions[position]

        // Set ab testing
        viewModel.abTesting = abTesting

        // Save variant to shared preference
        viewModel.settingRepository.saveVariant(abTesting)

        // Set spinner current position
        spinner.setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
