package searchresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

/**
 * True when a filter is set and its search ended with a non-empty list: the results (not the
 * error or empty views) are on screen.
 */
class ResultStateCombiner(
    private val mediator: MediatorLiveData<Boolean>,
    private val filterSource: LiveData<*>,
    private val failedSource: LiveData<Boolean>,
    private val emptySource: LiveData<Boolean>,
    private val itemsSource: LiveData<out List<*>>,
    private val fragment: SearchResultFragment,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        mediator.value = filterSource.value != null &&
            failedSource.value != true &&
            emptySource.value != true &&
            !itemsSource.value.isNullOrEmpty()
    }
}
