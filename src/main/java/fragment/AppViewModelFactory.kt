/*
 * An application-scoped view model extending BaseViewModel with no members of its own.
 */
package fragment

import android.app.Application
import app.base.BaseViewModel

class AppViewModelFactory(app: Application) : BaseViewModel(app)
