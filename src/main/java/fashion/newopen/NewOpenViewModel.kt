/*
 * Holds no state of its own beyond what BaseViewModel provides.
 */
package fashion.newopen

import android.app.Application
import app.base.BaseViewModel

class NewOpenViewModel(app: Application) : BaseViewModel(app)
