/*
 * View model with no members of its own beyond BaseViewModel.
 */
package app.home2

import android.app.Application
import app.base.BaseViewModel

class RecommendViewModel(app: Application) : BaseViewModel(app)
