/*
 * View model that loads recommended coordinates and exposes them as LiveData, along with a
 * refreshing flag derived from their status. getTorviLixList first gets an access token and then
 * runs a tracked background request. Success and failure reach mutableCoordinates through handler
 * objects, and each change there recomputes refreshing.
 */
package app.torvilix

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.base.BaseViewModel
import app.base.TrackingAction
import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate
import jp.co.valvilio.fashionAndroid.models.datas.Resource

class TorviLixViewModel(app: Application) : BaseViewModel(app) {
    /**
     * True only while coordinates holds REFRESH_LOADING status.
     */
    val refreshing = MediatorLiveData<Boolean>()

    val mutableCoordinates = MutableLiveData<Resource<List<Coordinate>>>()
    val coordinates: LiveData<Resource<List<Coordinate>>> = mutableCoordinates

    val mutableEvent = MutableLiveData<Event<String>>()
    val event: LiveData<Event<String>> = mutableEvent

    init {
        // MediatorLiveData passes on source changes only while refreshing itself has an active
        // observer.
        refreshing.addSource(coordinates, Observer(RefreshLoadingObserver(this)))
    }

    fun getTorviLixList() {
        // If the token cannot be obtained, an error Resource is written directly, the same form
        // CoordinateErrorHandler writes when the request fails.
        tokenManager.requestAccessToken(
            loginSDKManager.authSession.isLoggedIn(),
            { token ->
                launchAsyncJob(
                    trackingAction = TrackingAction.CoordinateScreen,
                    backgroundTask = {
                        val repository = homeRepository
                        // A missing code is sent as 0
                        val gender = loadSavedGender()?.code?.toInt() ?: 0
                        repository.getCoordinateRecommend(token, gender)
                    },
                    onSuccess = CoordinateListResultHandler(this),
                    onError = CoordinateErrorHandler(this)
                )
            },
            { error ->
                mutableCoordinates.value = Resource.error(throwable = error)
            }
        )
    }
}
