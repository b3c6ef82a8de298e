package app.evlera

import android.app.Application
import app.base.BaseViewModel

/**
 * Takes the Application so EvleRaFragment can construct it reflectively when no view id applies.
 */
class EvleRaViewModel(app: Application) : BaseViewModel(app) {
}
