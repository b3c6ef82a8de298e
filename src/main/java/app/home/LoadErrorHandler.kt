/*
 * On failure, category loads move the carousel with false; other loads publish null
 * recommendations.
 */
package app.home

class LoadErrorHandler(private val viewModel: HomeViewModel, private val isCategoryIncluded: Boolean) :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        if (isCategoryIncluded) {
            viewModel.moveCarousel(false)
        } else {
            viewModel.recommendationsLive.setValue(null)
        }
    }
}
