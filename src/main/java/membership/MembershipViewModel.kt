/*
 * Holds the membership card's display state as nullable LiveData that all start null;
 * MembershipFragment observes each field and ignores a null or UNKNOWN rank.
 */
package membership

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.constants.MemberRank

class MembershipViewModel(private val app: Application) : BaseViewModel(app) {
    val userName = MutableLiveData<String?>(null)
    /**
     * A null value here leaves the card's rank styling untouched.
     */
    val rankStatus = MutableLiveData<MemberRank?>(null)
    val cashBalance = MutableLiveData<String?>(null)
    val pointsBalance = MutableLiveData<String?>(null)
    val pointsCount = MutableLiveData<String?>(null)
}
