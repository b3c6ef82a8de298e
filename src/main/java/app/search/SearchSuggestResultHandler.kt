/*
 * Turns a suggest response into SuggestionItem rows for the view model and sends an async
 * analytics event about them. The pair's first value becomes viewModel.abTest. Each suggestion's
 * first category id is split on "-", and its name, looked up in the response's cm map, on " - ",
 * giving large and medium category codes and names. After publishing the list it shifts the view
 * model's timestamps, so the event's time-since-previous is the gap between this response and the
 * last one.
 */
package app.search

import analytics2.EventType
import analytics2.ItemParam
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valvilio.tech.mobile.analytics.Event
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.CategoryFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchSuggest
import jp.co.valvilio.fashionAndroid.models.datas.SuggestionItem
import app.logging.AppLogger
import android.app.Application

internal class SearchSuggestResultHandler(private val viewModel: SearchViewModel, private val query: String) : (Pair<String, SearchSuggest?>) -> Unit {
	override fun invoke(it: Pair<String, SearchSuggest?>) {
		viewModel.abTest = it.first


		val suggestions: List<SuggestionItem>? = it.second?.let { obj ->


			@Suppress("LocalVariableName") val cm_raw = Gson().toJson(obj.cm)

			// Round-tripping cm through Gson yields a JsonObject, so category names can be looked
			// up by the id string.
			val cm = Gson().fromJson(cm_raw, JsonObject::class.java)

			obj.suggestions?.map { suggestion ->


				val categoryId = suggestion.cid?.getOrNull(0)
				val categoryName = cm.get(categoryId)?.asString
				val categoryIdSplit = categoryId?.split("-")
				var categoryLCd: String? = null
				var categoryMCd: String? = null
				var categoryLName: String? = null
				var categoryMName: String? = null
				val categoryFilterName = cm.get(categoryId)?.asString?.split(" - ") ?: listOf()

				if (categoryId != null &&
						categoryIdSplit != null &&
						categoryIdSplit.isNotEmpty()
				) {

					categoryLCd = categoryIdSplit.first()
					categoryLName = cm.get(categoryId)?.asString?.split(" - ")?.first()

					// Example: id "100-200" named "A - B" gives L "100"/"A" and M "200"/"B"; id
					// "100", or a name without " - ", leaves the M code null and takes the M name
					// from the search_suggest_for_men string formatted with the L name.
					if (categoryIdSplit.size <= 1 || categoryFilterName.size <= 1) {

						categoryMName = viewModel.app.getString(R.string.search_suggest_for_men, categoryLName)

					} else {

						categoryMCd = categoryIdSplit[1]
						categoryMName = cm.get(categoryId)?.asString?.split(" - ")?.get(1)

					}

				}

				val categoryFilter = CategoryFilter(
						categoryLCd,
						categoryMCd,
						categoryLName,
						categoryMName
				)


				SuggestionItem(
						obj.query,
						suggestion.terms,
						categoryId,
						categoryName,
						categoryFilter.categoryLCd,
						categoryFilter.categoryMCd,
						categoryFilter.categoryLName,
						categoryFilter.categoryMName

				)

			}

		}


		viewModel.suggestionsLive.value = suggestions
		// The timestamps shift before the params are built, because buildAutoCompleteParams and
		// the delta below read them.
		viewModel.previousTimestamp = viewModel.lastTimestamp
		viewModel.lastTimestamp = System.currentTimeMillis()


		val params = viewModel.buildTrackingParams(suggestions, query, viewModel.abTest)
		val apiParams = viewModel.buildAutoCompleteParams(viewModel.lastTimestamp)


		// On the first response previousTimestamp is null, so 0 is sent; responses at 1000 and
		// 1350 ms send 350.
		apiParams.addProperty(
				ItemParam.AUTO_COMPLETE_TIME_SINCE_PREVIOUS.param,
				when {
					viewModel.previousTimestamp != null && viewModel.lastTimestamp != null -> {
						viewModel.lastTimestamp!! - viewModel.previousTimestamp!!
					}
					else -> 0L
				}
		)


		params["cp"] = apiParams
		viewModel.getApplication<Application>()
		params["acc"] = "<RAT_ACCOUNT_ID>"
		params["aid"] = "<RAT_APP_ID>"

		val type = EventType.ASYNC.type
		Event("rat.$type", params).track()
		AppLogger.d("Rat Tracking Event: %s,  tracking data is: %s", "async", params.toString())


	}
}
