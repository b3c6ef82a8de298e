/*
 * View model with no state of its own, created by MimeTroView.
 */
package mimetro

import android.app.Application
import app.base.BaseViewModel

class MimeTroViewModel(app: Application) : BaseViewModel(app)
