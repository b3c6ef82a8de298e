/*
 * Sets mainViewModel.flagSet on true; false never clears it, so the flag stays set.
 */
package app.home.callbacks

import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment

class SetFlagOnTrue(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            fragment.mainViewModel.flagSet = true
        }
    }
}
