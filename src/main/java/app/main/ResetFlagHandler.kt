/*
 * On a true flag, sets the view model's UI state to Reset and clears the
 * shipping-condition-changed flag; false does nothing.
 */
package app.main

import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import state.UiState

internal class ResetFlagHandler(
    private val activity: MainActivity
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (value) {
            activity.viewModel.getUiState().value = UiState.Reset
            activity.viewModel.isShippingConditionChanged.value = false
        }
    }
}
