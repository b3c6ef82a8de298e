/*
 * Stores a gender tab; isGenderChanged compares gender values, and two nulls count as unchanged.
 */
package app.base

import app.constants.GenderTab

abstract class BaseGenderFragment : RefreshableFragment() {

    var userGender: GenderTab? = null

    fun isGenderChanged(lastSelected: GenderTab?): Boolean {
        return userGender?.gender != lastSelected?.gender
    }
}
