/*
 * Holds the favorite-shop screen state and runs favorite add and remove requests after an
 * optimistic local update. updateFavoriteCount and setInteractionDisabled change cybeZaCodes,
 * favoriteCount and shopItemList, and publish copies through shopItems. addCybeZa and removeCybeZa
 * call the repository with an access token. Any failure path goes through onFavoriteResult, which
 * posts a message event and replays updateFavoriteCount in the opposite direction.
 */
package cybeza

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.TrackingAction
import app.logging.AppLogger
import app.base.BaseViewModel
import app.event.Event2
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class CybeZaPageViewModel(app: Application) : BaseViewModel(app) {

    @JvmField
    val application: Application = app
    companion object {
        // Reverts the optimistic favorite change after a failed request.
        fun onFavoriteResult(viewModel: CybeZaPageViewModel, shopCode: String, isFavoriteRemoved: Boolean) {
            // messageEvent is exposed as read-only LiveData, so it is cast back to MutableLiveData
            // in order to post.
            val shopsLiveData = viewModel.messageEvent as MutableLiveData<Event2<String>>
            shopsLiveData.setValue(Event2(""))
            // The opposite direction undoes the tap. For example, a failed add arrives here with
            // true, which removes the code again and takes favoriteCount from 4 back to 3.
            viewModel.updateFavoriteCount(shopCode, isFavoriteRemoved)
            viewModel.setInteractionDisabled(shopCode, false)
        }
    }

    /**
     * One-shot request made of a destination id and an argument bundle, read through
     * navigationEvents.
     */
    val navigation: MutableLiveData<Event2<Pair<Int, Bundle>>> = MutableLiveData(null)
    val navigationEvents: LiveData<Event2<Pair<Int, Bundle>>> = navigation

    // Shop list data for UI
    val shopsResource = MutableLiveData<Resource<List<CybeZaItemUiState>>>(Resource.loading(null))
    val shopsResourceEvents: LiveData<Resource<List<CybeZaItemUiState>>> = shopsResource

    val shopItems = MediatorLiveData<List<CybeZaItemUiState>>()

    val messageEvent: LiveData<Event2<String>> = MutableLiveData()

    var isLoading = false

    /**
     * Starts as null, and updateFavoriteCount turns a null count into 0 instead of adjusting it.
     */
    val favoriteCount = MutableLiveData<Int?>(null)

    var searchFilter: SearchFilter? = null

    val filterUpdates: MutableLiveData<SearchFilter?> = MutableLiveData(null)

    /**
     * Codes of the favorited shops; they drive isUserFavorite on rows and the code list for ALL
     * searches.
     */
    var cybeZaCodes = ArrayList<String>()
        internal set

    var shopItemList = ArrayList<CybeZaItemUiState>()
        internal set

    /**
     * Re-applies the saved gender to the current filter, or to a new SearchFilter when there is
     * none, and republishes it.
     */
    fun updateSearchFilter() {
        val filter = (searchFilter ?: SearchFilter()).copy(gender = this.loadSavedGender())

        searchFilter = filter
        filterUpdates.value = filter
    }

    fun updateFavoriteCount(shopCode: String, isFavoriteRemoved: Boolean) {
        val counts = favoriteCount
        if (isFavoriteRemoved) {
            cybeZaCodes.remove(shopCode)
            // Removal takes 3 to 2 and addition takes 3 to 4; a null count becomes 0 in both
            // branches.
            counts.setValue(counts.getValue()?.let { counts.getValue()!! - 1 } ?:0)
        } else {
            cybeZaCodes.add(shopCode)
            counts.setValue( counts.getValue()?.let { counts.getValue()!! + 1 } ?:0)
        }
        updateSearchFilter()

        // Replaces only the tapped shop's row. Its isUserFavorite now mirrors membership in
        // cybeZaCodes and its interaction flag is set to false, and a copy is then published.
        shopItemList = shopItemList.map {
            if (it.searchShop.shopCd == shopCode) CybeZaItemUiState(it.searchShop.copy(isFavorite = true, isUserFavorite = cybeZaCodes.contains(it.searchShop.shopCd)), false)
            else it
        }.toCollection(ArrayList())
        shopItems.setValue(shopItemList.toList())
    }

    /**
     * An unknown code makes indexOfFirst return -1, so nothing changes and nothing is emitted.
     */
    fun setInteractionDisabled(shopCode: String, isFavoriteDisabled: Boolean){
        val existingProductIndex = shopItemList.indexOfFirst { shopCode == it.searchShop.shopCd }
        if (existingProductIndex > -1) {
            val elementAt = shopItemList[existingProductIndex].searchShop
            shopItemList[existingProductIndex] = CybeZaItemUiState(elementAt, isFavoriteDisabled)
            shopItems.setValue(shopItemList.toList())
        }
    }

    /**
     * Registers the favorite once a token is obtained, and every failure path reverts the tap as a
     * removal.
     */
    fun addCybeZa(shopCode: String) {
        tokenManager.requestAccessToken(loginSDKManager.authSession.isLoggedIn(), { token ->
            launchAsyncJob(
                TrackingAction.AddCybeZa,
                { searchRepository.registerCybeZa(token, shopCode, "1") },
                { response ->
                    val status = response?.status
                    // Only SUCCESS and FAILURE are acted on; a null response or any other status
                    // leaves the row locked.
                    if (status == "SUCCESS") {
                        setInteractionDisabled(shopCode, false)
                    } else if (status == "FAILURE") {
                        onFavoriteResult(this, shopCode, true)
                    }
                },
                { onFavoriteResult(this, shopCode, true) }
            )
        }, { e ->
            onFavoriteResult(this, shopCode, true)
            AppLogger.log(e.localizedMessage)
        })
    }

    /**
     * Mirrors addCybeZa for one code, but reverts the tap as an addition.
     */
    fun removeCybeZa(shopCode: String) {
        tokenManager.requestAccessToken(loginSDKManager.authSession.isLoggedIn(), { token ->
            launchAsyncJob(
                TrackingAction.DeleteCybeZa,
                { searchRepository.unregisterCybeZa(token, listOf(shopCode)) },
                { response ->
                    val status = response?.status
                    if (status == "SUCCESS") {
                        setInteractionDisabled(shopCode, false)
                    } else if (status == "FAILURE") {
                        onFavoriteResult(this, shopCode, false)
                    }
                },
                { onFavoriteResult(this, shopCode, false) }
            )
        }, { e ->
            onFavoriteResult(this, shopCode, false)
            AppLogger.log(e.localizedMessage)
        })
    }
}
