/*
 * Declares the view model for the valnevio row, which adds nothing to BaseViewModel.
 */
package app.valnevio

import android.app.Application
import app.base.BaseViewModel

class ValnevioViewModel(application: Application) : BaseViewModel(application)
