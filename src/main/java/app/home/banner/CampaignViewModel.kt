/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package app.home.banner

import android.app.Application
import app.base.BaseViewModel

class CampaignViewModel(app: Application) : BaseViewModel(app)
