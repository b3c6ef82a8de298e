/*
 * Shows the fragment's in-app message when given true; false or null does nothing.
 */
package app.home.callbacks

import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment

class ShowOnTrue(private val fragment: HomeFragment) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        if (p1 == true) {
            fragment.showIamMessage()
        }
    }
}
