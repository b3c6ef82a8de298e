package searchresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

/**
 * Whether the result of the current search is ready to show: a filter is set, its pages and
 * items have arrived, and the search neither failed nor came back empty. Every source recomputes
 * from the current value of all of them.
 */
class SearchStateCombiner(
    private val mediator: MediatorLiveData<Boolean>,
    private val filterSource: LiveData<*>,
    private val pageResultsSource: LiveData<*>,
    private val failedSource: LiveData<*>,
    private val emptySource: LiveData<*>,
    private val cybeZaSource: LiveData<*>,
    private val resultListSource: LiveData<*>,
    private val recommendedSource: LiveData<*>,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val filter = filterSource.value as SearchFilter?
        // With the favourite-shops filter on and shops to search, the result waits for their
        // favourite state (asked for by shop code) or the recommendation fallback.
        val favoriteStateKnown = filter?.searchByCybeZa != true || filter.shopCdList.isNullOrEmpty() ||
            cybeZaSource.value != null || recommendedSource.value == true
        mediator.value = filter != null &&
            pageResultsSource.value != null &&
            resultListSource.value != null &&
            failedSource.value != true &&
            emptySource.value != true &&
            favoriteStateKnown
    }
}
