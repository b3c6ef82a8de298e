/*
 * On any failure, clears the recommendations so observers see null instead of stale items.
 */
package app.home

class FailureHandler(
    private val viewModel: HomeViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        this.viewModel.recommendationsLive.value = null
    }
}
