/*
 * Adds no state of its own to BaseViewModel and is built from the Application.
 */
package app.shoplogo

import android.app.Application
import app.base.BaseViewModel

class ShopLogoViewModel(app: Application) : BaseViewModel(app)
