/*
 * Holds the search filter screen's state as LiveData and drives it: the column toggle swaps tinted
 * icons and sends a tap event, and discount rate edits are ordered into the shared SearchFilter
 * and, after a one-second debounce, trigger a size-list reload. loadSizeList marks sizeListResult
 * loading and hands SizeListRequestLambda to the token manager; that lambda fetches the list and
 * SizeListResponseHandler posts the results back into this view model. searchFilter must be set
 * before discount edits reach the filter.
 */
package app.search.filter

import android.app.Application
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import analytics2.RatTracker
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.valvilio.ecma.openapi.fashion.models.SizeInfov4Inner
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SearchBrand
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SizeTag
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchFilterViewModel(val app: Application) : BaseViewModel(app) {

    val sizeListResult = MutableLiveData<Resource<List<SizeInfov4Inner>>>()
    val nameAndCodePair = MutableLiveData<Pair<String?, String?>>()

    val titleText = MutableLiveData<String>()
    val messageText = MutableLiveData<String>()

    /**
     * These outputs are the same LiveData objects as their sources, so setting either name updates
     * both.
     */
    val titleOutput = titleText
    val messageOutput = messageText

    val sizeListOutput = sizeListResult
    val nameAndCodeOutput = nameAndCodePair

    val brandFlag = MutableLiveData<Boolean>(null)
    val freeWord = MutableLiveData<String>(null)
    val brandName = MutableLiveData<String>(null)
    val categoryName = MutableLiveData<String>(null)
    val categoryId = MutableLiveData<String>(null)
    val genderCode = MutableLiveData<String>(null)
    val brandList = MutableLiveData<List<SearchBrand>>(null)
    val sizeTagList = MutableLiveData<List<SizeTag>>(null)
    val sizeTagIdArray = MutableLiveData<Array<Int>>(null)
    val sizeTagIds = MutableLiveData<List<String>>(null)
    val keywordText = MutableLiveData<String>(null)
    val colorText = MutableLiveData<String>(null)
    val materialText = MutableLiveData<String>(null)
    val priceText = MutableLiveData<String>(null)
    /** The price slider row shows. */
    val priceSliderFlag = MutableLiveData<Boolean>(null)
    /**
     * Starts as two nulls, which updateDiscountRate copies to the filter as null bounds.
     */
    val discountRate = MutableLiveData<Pair<Int?,Int?>>(Pair(null, null))

    /**
     * Pending debounce job from updateDiscountRate; each new call cancels it before launching
     * another.
     */
    var discountRateJob: Job? = null
    /**
     * The screen's fields show this, and their text watcher hands it back unchanged: an equal pair
     * is not shown again.
     */
    val discountRateOutput = discountRate.distinctUntilChanged()

    init {
        // Instance is created but not kept
        MutableLiveData<Any>(null)
    }

    /**
     * Defaults to three columns; setColumnCount overwrites it before choosing icons, even for
     * values other than 2 or 3.
     */
    var columnCount: Int = 3
    val twoColumnIcon = MutableLiveData<Drawable>()
    val threeColumnIcon = MutableLiveData<Drawable>()

    /**
     * mutate() gives the drawable its own state, so the tint does not spread to other users of the
     * same resource.
     */
    private fun tintDrawable(drawable: Drawable, @ColorInt color: Int) {
        drawable.mutate().colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    fun setColumnCount(columnCount: Int, isApply: Boolean) {
        this.columnCount = columnCount
        // Each branch loads two drawables, tints one with the selected and one with the unselected
        // color, and posts them to the icon fields; a drawable that fails to load leaves its field
        // unchanged, and other counts change no icons.
        when (columnCount) {
            2 -> {
                val twoIcon = AppCompatResources.getDrawable(
                    app.applicationContext,
                    R.drawable.two_column_icon_unselected
                )
                val color2 = ContextCompat.getColor(
                    app.applicationContext,
                    R.color.selected_column_set_color
                )
                twoIcon?.run {
                    tintDrawable(this, color2)
                    threeColumnIcon.value = this
                }

                val three = AppCompatResources.getDrawable(
                    app.applicationContext,
                    R.drawable.three_grid_icon_selected
                )
                val color3 = ContextCompat.getColor(
                    app.applicationContext,
                    R.color.unselected_column_set_color
                )
                three?.run {
                    tintDrawable(this, color3)
                    twoColumnIcon.value = this
                }
            }
            3 -> {
                val twoIcon = AppCompatResources.getDrawable(
                    app.applicationContext,
                    R.drawable.three_grid_icon_selected
                )
                val color2 = ContextCompat.getColor(
                    app.applicationContext,
                    R.color.selected_column_set_color
                )
                twoIcon?.run {
                    tintDrawable(this, color2)
                    twoColumnIcon.value = this
                }

                val three = AppCompatResources.getDrawable(
                    app.applicationContext,
                    R.drawable.two_column_icon_unselected
                )
                val color3 = ContextCompat.getColor(
                    app.applicationContext,
                    R.color.unselected_column_set_color
                )
                three?.run {
                    tintDrawable(this, color3)
                    threeColumnIcon.value = this
                }
            }
        }
        // Tracking runs only when isApply is false; counts other than 2 or 3 map to no target and
        // send nothing.
        if (!isApply) {
            val ratArgument = when (this.columnCount) {
                2 -> TrackingTarget.TWO_COLUMN_TAP
                3 -> TrackingTarget.THREE_COLUMN_TAP
                else -> null
            }

            ratArgument?.let { target ->
                ratSDKManager.trackTargetElement(
                    target,
                    pgnEnum = SiteSection.FILTER_TOP,
                    sscEnum = SourceSection.RBA_SEARCH
                )
            }
        }
    }

    val searchFilter = MutableLiveData<SearchFilter>(null)

    /** The screen's tracker under the name the shared switch listeners use. */
    val tracker: RatTracker get() = ratSDKManager

    fun loadSizeList(searchFilter: SearchFilter) {
        // Loading is posted first so observers see it before the token request;
        // SizeListResponseHandler later replaces it with success.
        sizeListResult.value = Resource.loading(null)

        // Token errors go to FilterErrorLogger; once a token arrives, SizeListRequestLambda
        // fetches the list with this filter.
        tokenManager.requestAccessToken(
            loginSDKManager.isLoggedIn(),
            SizeListRequestLambda(this, searchFilter),
            FilterErrorLogger
        )
    }

    fun updateDiscountRate(newValue: Pair<Int?,Int?>) {
        // Posted before the filter check, so the fields update even while searchFilter is still
        // null.
        discountRate.value = newValue
        // Bounds are ordered with a null lower read as 0 and a null upper as 100: (70, 20) stores
        // lower 20, upper 70; (30, null) keeps lower 30, upper null; equal values such as (50, 50)
        // take the swap branch with the same result.
        searchFilter.value?.let { filter ->
            if((newValue.first ?: 0) < (newValue.second ?: 100)) {
                filter.discountRateLower = newValue.first
                filter.discountRateUpper = newValue.second
            }
            else {
                filter.discountRateLower = newValue.second
                filter.discountRateUpper = newValue.first
            }
            // Cancel then relaunch: each edit restarts the one-second wait, so only the last value
            // of a burst reloads.
            discountRateJob?.cancel()
            discountRateJob = viewModelScope.launch {
                try {
                    delay(1000L) // Debounce repeated updates
                    // A cancelled job throws from delay, which the catch swallows, so loadSizeList
                    // is skipped for superseded values.
                    loadSizeList(filter)
                } catch (e: CancellationException) {
                }
            }
        }
    }
}
