/*
 * Holds the state for my page rows: fixed newsletter addresses and the app version text, plus
 * LiveData for the title, description and menu item, all starting as null.
 */
package mypage

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.constants.MyPageMenuItem

class MyPageViewModel(val app: Application) : BaseViewModel(app) {

    val newsUrl :String = "https://newsletter.example/ns?act=chg_news&f=member"
    val magazineUrl :String = "https://newsletter.example/ne?n=126"
    val appVersion: String = "3.6.1"

    val title: MutableLiveData<String?> = MutableLiveData(null)
    val description: MutableLiveData<String?> = MutableLiveData(null)
    /**
     * Declared var, so assigning a new LiveData does not reach observers already attached to the
     * old one.
     */
    var itemState: MutableLiveData<MyPageMenuItem?> = MutableLiveData(null)
}
