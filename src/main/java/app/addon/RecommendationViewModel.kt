/*
 * Holds one recommendation view's state: a LiveData of one-shot link events, plus page-type and
 * more-items flags.
 */
package app.addon

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.event.Event2

class RecommendationViewModel(app: Application) : BaseViewModel(app) {
    val itemSearchResult = MutableLiveData<Event2<String>>()
    var isBrowsingHistory = false
    var hasMoreItems: Boolean = false
}
