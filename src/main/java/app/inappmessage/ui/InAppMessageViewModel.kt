/*
 * Holds three nullable texts for an in-app message, each starting as null; the shown view observes
 * only messageText.
 */
package app.inappmessage.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class InAppMessageViewModel(app: Application) : BaseViewModel(app) {
    val messageText = MutableLiveData<String?>(null)
    val titleText = MutableLiveData<String?>(null)
    val alertUrl = MutableLiveData<String?>(null)
}
