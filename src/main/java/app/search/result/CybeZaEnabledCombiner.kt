package app.search.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.constants.SelectionMode
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

/**
 * お気に入りショップの有効チェック値を作成する。
 */
class CybeZaEnabledCombiner(
    private val mediator: MediatorLiveData<Boolean>,
    private val filterSource: LiveData<*>,
    private val loadingSource: LiveData<*>,
    private val errorSource: LiveData<*>,
    private val completedSource: LiveData<*>,
    private val successSource: LiveData<*>,
    private val resourceSource: LiveData<*>,
    private val shopCodeSource: LiveData<*>
) : (Any?) -> Unit {

    /**
     * The argument is ignored; every change recomputes from the current value of each source.
     */
    override fun invoke(value: Any?) {

        val isCybeZa = mediator.value

        val searchFilter = filterSource.value as SearchFilter?

        val isLoading = loadingSource.value as Boolean?

        val throwable = errorSource.value as Throwable?

        val isCompleted = completedSource.value as Boolean?

        val isSuccess = successSource.value as Boolean?

        val resource = resourceSource.value as Resource<*>?

        val shopCode = shopCodeSource.value as String?

        mediator.value = searchFilter?.let {
            // True only with exactly one shop code and cybeZa not ALL, while not loading or
            // completed, with no error and a known shopCode. Two codes give false; a null filter
            // gives false.
            it.cybeZa != SelectionMode.ALL &&
                    (it.shopCdList?.size ?: 0) == 1 &&
                    isCompleted != true &&
                    isLoading != true &&
                    throwable == null &&
                    shopCode != null
        } ?: false
    }
}
