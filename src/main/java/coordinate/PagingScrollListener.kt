/*
 * Tracks which coordinate widgets are on screen as the list scrolls and reports each one's
 * appearance to analytics once. On every scroll it reads the visible range from the fragment's
 * grid, stores a trimmed visible list in the view model's coordinateWidgets, then sends appear
 * events for widgets whose appearTracked flag is still false and sets that flag. It shares state
 * with the view model: pageNumber and totalPages decide the paging indicator, isLoadingMore holds
 * tracking back, and isFirstLoad lets ADDITIONAL widgets be tracked only until the first one is
 * sent. Scroll direction also drives isLoadingLiveData and the main activity's bottom bar.
 */
package coordinate

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics2.RatTracker
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateType
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

/**
 * Scroll listener for handling paging and analytics in the coordinate fragment.
 * 
 * On each scroll this class:
 * 1. Hides the paging loading indicator when the current page is the last one
 * 2. Stores the visible widgets in the view model
 * 3. Sends appear events for curation, recommend and additional widgets not tracked yet
 * 4. Shows or hides the bottom bar of the main activity depending on the scroll direction
 * 
 * @property fragment Reference to the CoordinateFragment that hosts the RecyclerView
 * @see RecyclerView.OnScrollListener for the base scroll listener functionality
 * @see CoordinateType for the different widget types that can appear in the list
 */
class PagingScrollListener(private val fragment: CoordinateFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.apply {

            // Once the loaded page equals the total page count, the paging indicator is hidden on
            // every scroll, since no further page will arrive.
            if (coordinateViewModel.let { vm -> vm.pageNumber == vm.totalPages }) {
                pagingHelper.setLoadingVisible(false)
            }

            // The cast throws if the list is given any layout manager other than a
            // GridLayoutManager.
            val gridLayoutManager = binding.recyclerView.layoutManager as GridLayoutManager

            // Both positions are RecyclerView.NO_POSITION (-1) when nothing is visible; the range
            // check below turns that case into a null widget list.
            val firstPosition = gridLayoutManager.findFirstVisibleItemPosition()
            val lastPosition = gridLayoutManager.findLastVisibleItemPosition()


            // Visible widgets without ADDITIONAL ones, followed by the first visible ADDITIONAL widget
            val updateVisibleItems = coordinateViewModel.displayWidgets.value?.let {
                val visibleItems =
                    if ((it.size) > 0 && firstPosition in 0 until it.size && lastPosition in 0 until it.size)
                        // subList excludes its end index, so lastPosition + 1 is needed; with
                        // first 2 and last 5 this yields the items at 2, 3, 4 and 5.
                        it.subList(firstPosition, (lastPosition + 1))
                    else return@let null

                visibleItems.filter {
                    it.widgetType != CoordinateType.ADDITIONAL
                }.toMutableList().apply {
                    visibleItems.firstOrNull {
                        it.widgetType == CoordinateType.ADDITIONAL
                    }?.let {
                        add(it)
                    }
                }
            }
            // Replaced on every scroll, and null when the display list is missing, empty or the
            // positions fall outside it.
            coordinateViewModel.coordinateWidgets = updateVisibleItems
            // True only while scrolling down (dy > 0); scrolling up or a zero delta sets it false.
            coordinateViewModel.isLoadingLiveData.value = dy > 0
           coordinateViewModel.coordinateWidgets?.filter {
                !it.appearTracked
            }?.filter {
                // ADDITIONAL widgets pass only while isFirstLoad is true, and sending one clears
                // that flag below, so later ADDITIONAL widgets are skipped.
                !(it.widgetType == CoordinateType.ADDITIONAL && !coordinateViewModel.isFirstLoad)
            }?.let {
               // While more data is loading nothing is sent and appearTracked stays false, so
               // these widgets are tried again on a later scroll.
               if (!coordinateViewModel.isLoadingMore)
                it.forEach { widget ->
                    when (widget.widgetType) {
                        CoordinateType.CURATION -> {
                            // The position comes from the view model's cache, not from the screen;
                            // a missing cache or widget gives -1, no event is sent, yet the widget
                            // is still marked tracked below.
                            val index =
                                coordinateViewModel.coordinateCache?.indexOf(widget) ?: -1
                            if (index > -1) {
                                val params = coordinateViewModel.ratSDKManager.buildDefaultParams(
                                    RatTracker.PageType.COORDINATE_LIST,
                                    RatTracker.PageType.COORDINATE_LIST
                                )
                                // Positions are reported one-based, so a cache index of 0 gives
                                // "curation_1_coordinate.appear".
                                params["target_ele"] = ("curation_{index}_coordinate").replace(
                                    "{index}",
                                    (index + 1).toString()
                                ) + ".appear"
                                RatTracker.trackAppear(params)
                            }
                        }
                        CoordinateType.RECOMMEND -> {
                            widget.coordinateList?.let { coordinates ->
                                val gender = coordinateViewModel.loadSavedGender()?.code ?: ""
                                val trackingTag = coordinates[0].trackingTag
                                val sessionIds = coordinateViewModel.colorFilterCodes

                                val recIds = JSONArray()
                                coordinates.forEach {
                                    recIds.put(it.id.toString())
                                }

                                // Use the coordinates' rtg values, or the tracking tag if none has one
                                val recRtg = JSONArray()
                                // Only non-empty rtg values are sent; for two coordinates with rtg
                                // "a" and null the array is ["a"], and with none set it holds just
                                // the first coordinate's tracking tag.
                                val withRtg = coordinates.filter { !it.rtg.isNullOrEmpty() }
                                if (withRtg.isNotEmpty()) {
                                    withRtg.forEach {
                                        recRtg.put(it.rtg.toString())
                                    }
                                } else {
                                    recRtg.put(trackingTag)
                                }

                                val recSid = JSONArray()
                                // Blank color codes are dropped from the array.
                                sessionIds?.filter { it.isNotEmpty() }?.forEach {
                                    recSid.put(it)
                                }

                                val customParams = JSONObject().put("rec_srv", "fashion")
                                    .put("genderid", JSONArray().put(gender))
                                    .put("rec_rtg", recRtg)
                                    .put(
                                        "rec_sid",
                                        if (sessionIds.isNullOrEmpty()) Gson().toJson(sessionIds) else recSid
                                    )
                                    .put("rec_id", recIds)
                                    .put("rec_pid", JSONArray().put(gender))
                                    .put("rec_rpl", "top_coordination_android")
                                val recommendParams = HashMap<String, Any>()
                                recommendParams["acc"] = "ACC_ID_PLACEHOLDER"
                                recommendParams["aid"] = "AID_PLACEHOLDER"
                                recommendParams["cp"] = customParams
                                // Sent with its own account fields and custom params, separate
                                // from the default-params event that follows.
                                RatTracker.trackAppear(recommendParams)

                                val params = coordinateViewModel.ratSDKManager.buildDefaultParams(
                                    RatTracker.PageType.COORDINATE_LIST,
                                    RatTracker.PageType.COORDINATE_LIST
                                )
                                params["target_ele"] = "recommendation_coordinate.appear"
                                RatTracker.trackAppear(params)
                            }
                        }
                        CoordinateType.ADDITIONAL -> {
                            val params = coordinateViewModel.ratSDKManager.buildDefaultParams(
                                RatTracker.PageType.COORDINATE_LIST,
                                RatTracker.PageType.COORDINATE_LIST
                            )
                            params["target_ele"] = "addition_coordinate.appear"
                            RatTracker.trackAppear(params)
                            coordinateViewModel.isFirstLoad = false
                        }
                        else -> Unit
                    }
                    // Set after each widget that reaches the when, so every such widget is counted
                    // once whether or not an event was sent.
                    widget.appearTracked = true
                }
            }


            (activity as? MainActivity)?.run {
                // The first argument is true only while scrolling down; the cast skips this when
                // the fragment is hosted by another activity.
                setBottomBarShown(dy > 0, false)
            }


        }
    }
}
