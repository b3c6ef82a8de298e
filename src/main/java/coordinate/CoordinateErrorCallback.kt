/*
 * On a failed load, stops refreshing, publishes the throwable and reports no widgets.
 */
package coordinate

class CoordinateErrorCallback(val viewModel: CoordinateViewModel): Function1<Throwable, Unit> {
	override fun invoke(data: Throwable) {
		viewModel.stopRefreshing()
		viewModel.errorLiveData.value = data
		viewModel.hasWidgetsLiveData.value = false
	}
}
