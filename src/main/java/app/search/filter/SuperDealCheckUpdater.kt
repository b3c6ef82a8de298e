/*
 * Turns the super deal switch on only when the event type equals SuperDealFilter.SUPER_DEAL's
 * event type, and turns it off for any other value.
 */
package app.search.filter

import app.constants.SuperDealFilter
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

class SuperDealCheckUpdater(
    private val fragment: SearchFilterFragment
) : (String?) -> Unit {

    override fun invoke(eventType: String?) {
        fragment.binding.superDealSwitch.isChecked =
            eventType == SuperDealFilter.SUPER_DEAL.eventType
    }
}
