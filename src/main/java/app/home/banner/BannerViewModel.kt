/*
 * Holds a banner's image URL and status as LiveData that start at null; each public property is
 * the same mutable object as its backing field.
 */
package app.home.banner

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class BannerViewModel(app: Application) : BaseViewModel(app) {
    private val mutableImageUrl: MutableLiveData<String?> = MutableLiveData(null)
    val imageUrl: MutableLiveData<String?> = mutableImageUrl

    private val mutableStatus: MutableLiveData<String?> = MutableLiveData(null)
    val status: MutableLiveData<String?> = mutableStatus
}
