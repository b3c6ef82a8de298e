/*
 * Takes a gender code and starts a CategoryList-tracked async job that runs CategoryRequestLambda
 * with it plus the stored gender and keyword, handing results to CategoryNameResolver and errors
 * to ThrowableLogLambda.
 */
package app.search.filter

import app.base.TrackingAction
import app.constants.GenderTab

class BrandListLambda(
    val viewModel: SearchFilterViewModel,
    val gender: GenderTab,
    val keyword: String,
    val tag: String,
) : (String) -> Unit {
    override fun invoke(genderCode: String) {
        viewModel.launchAsyncJob(
            trackingAction = TrackingAction.CategoryList,
            backgroundTask = { CategoryRequestLambda(viewModel, genderCode, gender, keyword)(this) },
            onSuccess = CategoryNameResolver(viewModel, tag, keyword),
            onError = ThrowableLogLambda
        )
    }
}
