/*
 * Holds no state of its own and only passes the Application to BaseViewModel.
 */
package app.inappmessage.ui

import android.app.Application
import app.base.BaseViewModel

class AlertViewModel(app: Application) : BaseViewModel(app) {

}
