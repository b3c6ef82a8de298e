/*
 * The view model for the RPP grid adds nothing to BaseViewModel, whose ratSDKManager the fragment
 * uses for tracking.
 */
package rpp

import android.app.Application
import app.base.BaseViewModel

class RppViewModel(app: Application) : BaseViewModel(app)
