/*
 * Keeps the outfit filter screens' state in one CoordinateFilter inside filterState. Display
 * values are derived from it through map and distinctUntilChanged. The flags beside it are plain
 * fields that callers set and read. The repository comes from the application's AppComponent2 when
 * the view model is created. Updates copy the filter and replace the LiveData value, and the
 * derived streams then emit only the parts that changed.
 */
package coordinate.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.constants.NewArrivalSort
import app.home.callbacks.FashionApiService
import app.di2.AppComponent2
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.CategoryFilter

class CoordinateFilterViewModel : ViewModel() {

    val repository: FashionApiService

    /**
     * The single source of truth: each derived LiveData below reads from it, and a change to the
     * height alone leaves categoryName, colorIdValues and the others silent.
     */
    val filterState = MutableLiveData(CoordinateFilter())
    val filterStateLiveData: LiveData<CoordinateFilter> get() = filterState

    var isBrandDirty = false
    var isCategoryDirty = false
    /** Set by the outfit feed: whether a filter other than the default is applied. */
    var isFiltered = false
    var isColorDirty = false
    var isHeightDirty = false
    /** Whether the height screen shows its expanded range list (kept while the filter screens come and go). */
    var isHeightExpanded = false

    val categoryChanged =
        MutableLiveData<Boolean>()
    val categoryChangedLiveData: LiveData<Boolean> = categoryChanged

    /**
     * Prefers categoryMName and falls back to categoryLName when that is null.
     */
    val categoryName: LiveData<String?> =
        filterState
            .map { coordinateFilter ->
                coordinateFilter?.category?.categoryMName
                    ?: coordinateFilter?.category?.categoryLName
            }
            .distinctUntilChanged()

    val heightValue: LiveData<Pair<Int, Int>?> =
        filterState
            .map { it?.height }
            .distinctUntilChanged()

    val colorIdValues: LiveData<List<String>?> =
        filterState
            .map { it?.colorIds }
            .distinctUntilChanged()

    val brandNameValues: LiveData<ArrayList<String>?> =
        filterState
            .map { it?.getBrandNames() }
            .distinctUntilChanged()

    /**
     * A sort key that matches no NewArrivalSort shows ITEM_POPULAR's displayName.
     */
    val sortName : LiveData<Int?> = filterState.map {
        filter ->
        filter?.let {
            (NewArrivalSort.values().find { it.sort == filter.sort } ?: NewArrivalSort.ITEM_POPULAR).displayName
        }
    }.distinctUntilChanged()

    init {
        // Only the repository is kept; the other providers are still resolved.
        val appComponent = FashionApp.appComponent as AppComponent2
        appComponent.applicationProvider.get()
        repository = appComponent.fashionApiServiceProvider.get()
        appComponent.loginSdkManagerProvider.get()
        appComponent.tokenManagerProvider.get()
    }

    /**
     * Resets page to 1 along with the new category. The dirty flag is set even when filterState
     * holds null, and in that case no update is made.
     */
    fun applyCategoryFilter(categoryFilter: CategoryFilter?) {
        isCategoryDirty = true
        filterState.value
            ?.copy(page = 1, category = categoryFilter)
            ?.also {
                filterState.value = it
            }
    }

}
