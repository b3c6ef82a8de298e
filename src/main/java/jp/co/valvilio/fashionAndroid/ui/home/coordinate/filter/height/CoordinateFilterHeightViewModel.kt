/*
 * Builds height options from paired integer array resources and picks the set from the expanded
 * flag and the saved gender. items is derived from expanded, so every assignment to expanded
 * rebuilds the list. Selection marks come from selectedItem at rebuild time, so selectedItem must
 * be set before expanded is re-emitted.
 */
package jp.co.valvilio.fashionAndroid.ui.home.coordinate.filter.height

import android.app.Application

import androidx.annotation.ArrayRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import app.base.BaseViewModel

import app.constants.GenderTab as Gender

import java.util.ArrayList

import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.filter.height.CoordinateFilterHeightAdapter.CoordinateFilterHeightUiItem

/**
 * Height filter option list view model class.
 * Controls changing data sets on 2 filter modes(general/expanded)
 */
class CoordinateFilterHeightViewModel(private val app: Application) : BaseViewModel(app){

    var selectedItem : CoordinateFilterHeightUiItem? = null

    val expanded = MutableLiveData(false)

    /**
     * Expanded always uses the men's arrays. Collapsed uses the basic arrays for women or men and
     * the kids arrays for any other code, with women assumed when no gender is saved.
     */
    val items = expanded.map {
        if (it) {
            buildRangeOptions(R.array.coordinate_height_mens_lower, R.array.coordinate_height_mens_upper)
        } else {
            val genderCode = loadSavedGender()?.code ?: Gender.WOMEN.code
            if (genderCode == Gender.WOMEN.code || genderCode == Gender.MEN.code) {
                buildRangeOptions(R.array.coordinate_height_basic_lower, R.array.coordinate_height_basic_upper)
            } else {
                buildRangeOptions(R.array.coordinate_height_kids_lower, R.array.coordinate_height_kids_upper)
            }
        }
    }

    /**
     * Generate list of height options item from resources
     * @param lowerRes Resource id of lower height values
     * @param upperRes Resource id of upper height values
     */
    private fun buildRangeOptions(@ArrayRes lowerRes: Int, @ArrayRes upperRes: Int): ArrayList<CoordinateFilterHeightUiItem> {
        val lower = app.resources.getIntArray(lowerRes)
        val upper = app.resources.getIntArray(upperRes)

        // Iterates over the lower array's indices, so the upper array must be at least as long.
        val ranges = lower.indices.map {
            // A -1 entry in either array becomes a null bound.
            val l = if (lower[it] == -1) null else lower[it]
            val u = if (upper[it] == -1) null else upper[it]
            CoordinateFilterHeightUiItem(
                l,
                u,
                l == selectedItem?.lower
                        && u == selectedItem?.upper
            )
        }
        return ArrayList(ranges)
    }
}
