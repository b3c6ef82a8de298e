/*
 * A view model that adds no state beyond BaseViewModel.
 */
package app.viewmodel

import android.app.Application
import app.base.BaseViewModel

class AppViewModel(app: Application) : BaseViewModel(app)
