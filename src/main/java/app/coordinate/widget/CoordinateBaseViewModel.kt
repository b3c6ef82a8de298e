/*
 * Adds nothing to BaseViewModel; it is only built from the Application.
 */
package app.coordinate.widget

import android.app.Application
import app.base.BaseViewModel

class CoordinateBaseViewModel(app: Application) : BaseViewModel(app)
