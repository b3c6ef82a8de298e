package app.categorylogo

import android.app.Application
import app.base.BaseViewModel

/**
 * The view model class for the curated category view
 */
class CuratedCategoryViewModel(app: Application): BaseViewModel(app) {
}
