/*
 * Forwards each option list it is invoked with to the fragment adapter's submitList, replacing the
 * rows shown in the list.
 */
package jp.co.valvilio.fashionAndroid.ui.home.coordinate.filter.height

import jp.co.valvilio.fashionAndroid.ui.home.coordinate.filter.height.CoordinateFilterHeightAdapter.CoordinateFilterHeightUiItem

class CoordinateFilterHeightListSubmitter(private val fragment: CoordinateFilterHeightFragment) :
    (List<CoordinateFilterHeightUiItem>) -> Unit {
    override fun invoke(t: List<CoordinateFilterHeightUiItem>) {
        fragment.adapter.submitList(t)
    }
}
