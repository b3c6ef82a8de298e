/*
 * Turns a successful coordinate-screen response into view-model state and then widget updates. The
 * body's first component supplies the sort tag, color filter codes and the recommend widget, the
 * second the paged coordinate list, and the third the curation widgets cached on the view model.
 * With these stored, it calls updateWidgets with the filter callback and derives the has, no and
 * empty widget flags. Refreshing stops and the error is cleared on every call, even when the body
 * is null.
 */
package coordinate

import app.factory.buildCoordinates
import coordinate.filter.CoordinateFilter
import com.valvilio.ecma.openapi.fashion.models.CoordinateListNestedContentsInner
import com.valvilio.ecma.openapi.fashion.models.CoordinateListNestedContentsInnerContents
import com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendHashTagtitleListInner
import com.valvilio.ecma.openapi.fashion.models.CoordinateScreenV1InfoRecoItemsInner
import com.valvilio.ecma.openapi.fashion.models.CoordinateScreenV1InfoResponse
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateType
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateWidget

class CoordinateLoadCallback(
	val viewModel: CoordinateViewModel,
	val callback: CoordinateFilter
): Function1<CoordinateScreenV1InfoResponse, Unit> {
	override fun invoke(data: CoordinateScreenV1InfoResponse) {
		val body = data.body
		if (body != null) {
			val coordinateRecommend = body.component1()
			val coordinateListResponse = body.component2()
			val recommendResult = body.component3()
			// One CURATION widget per nested content entry, titled with the description of the
			// title entry whose contentsname equals the entry's key; widgets missing a title or
			// coordinates are dropped. The result is null when the data or its nested contents are
			// null.
			val recommendWidgets: List<CoordinateWidget>? =
				recommendResult?.data.let { recommendData ->
					val nestedContents: List<CoordinateListNestedContentsInner>? =
						recommendData?.nestedContents
					if (recommendData != null && nestedContents != null) {
						nestedContents.map { bodyX: CoordinateListNestedContentsInner ->
							CoordinateWidget(
								CoordinateType.CURATION,
								recommendData.title?.let { contentTitles ->
									contentTitles.filterNotNull().firstOrNull { matchTitle: CoordinateRecommendHashTagtitleListInner ->
										matchTitle.contentsname == bodyX.key
									}?.let { matched: CoordinateRecommendHashTagtitleListInner ->
										matched.description
									}
								},
								bodyX.contents?.let { body: List<CoordinateListNestedContentsInnerContents> ->
									buildCoordinates("", body)
								},
								null
							)
						}.filter { widgetVar: CoordinateWidget ->
							!(widgetVar.title.isNullOrEmpty() || widgetVar.coordinateList.isNullOrEmpty())
						}
					} else null
				}
			// Stored even when null, replacing any earlier cache.
			viewModel.coordinateCache = recommendWidgets

			val trackingTag =
				coordinateRecommend?.data?.trackingTag
			// Must be set before the recommend list below is built, since buildCoordinates reads
			// currentSort.
			viewModel.currentSort = trackingTag

			val sid =
				coordinateRecommend?.data?.sid
			viewModel.colorFilterCodes = sid

			// The reco list is used only with at least 3 items, and only its first 9 become
			// coordinates; e.g. 2 items give no recommend widget, 12 items give 9 coordinates.
			val list: List<CoordinateScreenV1InfoRecoItemsInner>? =
				coordinateRecommend?.data?.reco.takeIf { list: List<CoordinateScreenV1InfoRecoItemsInner>? ->
					list != null && list.size >= 3
				}
			list?.let { it: List<CoordinateScreenV1InfoRecoItemsInner> ->
				buildCoordinates(viewModel.currentSort.orEmpty(), it.take(9))
			}.let { coordinates ->
				val recoCount: Int? =
					coordinateRecommend?.data?.recoCount
				coordinates?.let {
					CoordinateWidget(
						CoordinateType.RECOMMEND,
						// string resource id of the recommended coordinate title
						viewModel.app.getString(2132017652),
						it,
						null,
						recoCount
					)
				}
			}.let { it: CoordinateWidget? ->
				viewModel.filterWidget = it
				// The footer is always a FILTER widget with an empty title.
				viewModel.footerWidget =
					CoordinateWidget(CoordinateType.FILTER, "", null, null)
				// Replaces the accumulated widgets with those derived from this response.
				viewModel.accumulatedWidgets =
					CoordinateViewModel.toCoordinateWidgets(coordinateListResponse)
				// A missing total page count becomes 0.
				viewModel.totalPages = coordinateListResponse?.data?.totalPage ?: 0
				viewModel.pageNumberLiveData.value = null
				viewModel.updateWidgets(
					true, false, viewModel.accumulatedWidgets, viewModel.coordinateCache,
					viewModel.filterWidget, callback
				)
				// isRecommend ends up true only when the curation cache, the recommend widget and
				// the accumulated list are all empty; has and no widgets are then set as
				// opposites.
				var isRecommend = viewModel.coordinateCache.isNullOrEmpty()
						&& viewModel.filterWidget == null
				val widgets = viewModel.accumulatedWidgets
				isRecommend = isRecommend && widgets.isNullOrEmpty()
				viewModel.hasWidgetsLiveData.value = !isRecommend
				viewModel.noWidgetsLiveData.value = isRecommend
				// isEmpty is left untouched while an additional load is running.
				if (!viewModel.isAdditionalLoading) {
					viewModel.isEmptyLiveData.value = widgets.isNullOrEmpty()
				}
			}
		}
		// Runs for a null body too, so the refresh indicator never stays on after a response.
		viewModel.stopRefreshing()
		viewModel.errorLiveData.value = null
	}
}
