/*
 * Holds the state of the coordinate list screen. It builds the CoordinateWidget rows published
 * through displayWidgets, loads pages of coordinates through the token manager and the home
 * repository, and sends page-view tracking. loadCoordinateList fetches a page,
 * onCoordinateListLoaded merges the result into accumulatedWidgets, and updateWidgets rebuilds the
 * published list. isAdditionalLoading is shared across these steps: it decides whether a
 * placeholder reads loading or empty, and whether showError turns a failure into an error row, so
 * each handler checks it before stopRefreshing clears it.
 */
package coordinate

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import analytics2.RatTracker
import app.base.BaseViewModel
import app.base.TrackingAction
import app.constants.NewArrivalSort
import app.factory.toAdditionalCoordinate
import com.valvilio.ecma.openapi.fashion.models.CoordinateListInfoListV1
import app.event.Event2
import coordinate.filter.CoordinateFilter
import java.net.UnknownHostException
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateType
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateWidget
import com.google.gson.JsonObject
import com.google.gson.Gson
import app.logging.AppLogger.Logger2
import retrofit2.HttpException
import app.support.AppHelper.Companion.newMutableList

class CoordinateViewModel(app: Application) : BaseViewModel(app) {
    private val application: Application = app
    val app: Application get() = application
    // LiveData of event messages
    val messageLiveData = MutableLiveData<Event2<String>>()

    var isLoadingMore = false
    var isScreenLoaded = false
    val isLoadingLiveData = MutableLiveData<Boolean>()
    val isRefreshingLiveData = MutableLiveData<Boolean>()
    var isFirstLoad = true
    var coordinateWidgets: List<CoordinateWidget>? = null

    /**
     * When true, updateWidgets flags every CURATION row as dirty on each rebuild.
     */
    var hasCuration = false
    /**
     * True from the start of a first-page load until stopRefreshing; it selects the loading
     * placeholder over the empty one and gates whether failures become error rows.
     */
    var isAdditionalLoading = false
    /**
     * Read once when the view model is constructed, so a later login or logout does not change it.
     */
    var isMember = loginSDKManager.isLoggedIn()

    val errorLiveData = MutableLiveData<Throwable>()
    val isEmptyLiveData = MutableLiveData<Boolean>()
    val loadMoreLiveData = MutableLiveData<Boolean>()

    var currentSort: String? = null
    /** The filter the outfit list was last shown with (FilterStateObserver reloads on another one). */
    var appliedFilter: CoordinateFilter? = null
    var colorFilterCodes: List<String>? = null

    /**
     * Saves the layout manager's state into the row at position, but only when that row is a
     * CURATION row and the position lies inside the current list; other positions are ignored.
     */
    fun saveScrollState(position: Int, layoutManager: LinearLayoutManager) {
        displayWidgets.value?.let {
            if (position in 0 until it.size) {
                val item = it[position]
                if (item.widgetType == CoordinateType.CURATION) {
                    item.scrollState = layoutManager.onSaveInstanceState()
                }
            }
        }
    }

    fun stopRefreshing() {
        isAdditionalLoading = false
        isRefreshingLiveData.value = false
    }

    /**
     * Sets totalPages from the response, or 0 when it is absent, and merges the mapped rows. On
     * page 2 or later the rows are appended to accumulatedWidgets; on the first page they replace
     * it, with a single loading or empty placeholder when the page has no rows. It then rebuilds
     * in additional mode, which keeps the rows above the list.
     */
    private fun onCoordinateListLoaded(result: CoordinateListInfoListV1?, filter: CoordinateFilter?) {
        totalPages = result?.data?.totalPage ?: 0
        var coordinateWidgets = toCoordinateWidgets(result)?.toMutableList()
        var additionalWidgets = accumulatedWidgets?.toMutableList()
        if (coordinateWidgets == null) coordinateWidgets = ArrayList()
        if (additionalWidgets == null) additionalWidgets = ArrayList()
        // The page number comes from pageNumberLiveData, not from the filter; null counts as page
        // 1.
        val _pageNumber = pageNumberLiveData.value ?: 1

        if (_pageNumber > 1) {
            additionalWidgets.addAll(coordinateWidgets)
        } else {
            if (coordinateWidgets.isEmpty()) {
                if (isAdditionalLoading) {
                    // add Loading layout
                    coordinateWidgets.add(CoordinateWidget(CoordinateType.ADDITIONAL_LOADING))
                } else {
                    // add Empty layout
                    coordinateWidgets.add(CoordinateWidget(CoordinateType.ADDITIONAL_EMPTY))
                }
            }
            additionalWidgets = coordinateWidgets
        }
        accumulatedWidgets = additionalWidgets
        updateWidgets(false, true, additionalWidgets, null, null, filter)
    }

    /**
     * Rebuilds and publishes the rows. A new filter starts from an empty list. Additional mode
     * keeps old rows up to and including the FILTER row, so HEADER, FILTER, ADDITIONAL, ADDITIONAL
     * becomes HEADER, FILTER, or an empty list when there is no FILTER row. Otherwise all old rows
     * are kept. additionalWidgets are appended last.
     */
    fun updateWidgets(isNewFilter: Boolean, isAdditional: Boolean, additionalWidgets: List<CoordinateWidget>?,
                              recommendWidgets: List<CoordinateWidget>?,
                              footerWidget: CoordinateWidget?, filter: CoordinateFilter?) {
        // find old coordinate widget of coordinate screen
        val oldWidgets = coordinateWidgetsLiveData.value
        // get list coordinate widgets of coordinate screen
        var widgets: MutableList<CoordinateWidget> = when {
            isNewFilter -> mutableListOf()
            isAdditional -> {
                val oldList = oldWidgets?.toMutableList()
                val filterIndex = oldList?.indexOfFirst { it.widgetType == CoordinateType.FILTER } ?: -1
                if (oldList != null && filterIndex > -1) oldList.subList(0, filterIndex + 1) else mutableListOf()
            }
            else -> oldWidgets?.toMutableList() ?: mutableListOf()
        }

        if (isNewFilter) {
            recommendWidgets?.let { widgets.addAll(it) }
            footerWidget?.let { widgets.add(it) }

            // Any non-default filter qualifies: a category, brands, colors, height, a sort other
            // than the popular sort, or a page other than 1. A non-empty additional list also
            // qualifies, so the empty placeholder below is reached only through the filter branch.
            if ((filter != null
                            && (filter.category != null || filter.brandList != null || filter.colorIds != null || filter.height != null
                                    || filter.sort != NewArrivalSort.ITEM_POPULAR.sort || (filter.page != null && filter.page != 1)))
                ||
                    (!additionalWidgets.isNullOrEmpty())) {
                // add the saved footer widget
                this.footerWidget?.let { widgets.add(it) }

                if (additionalWidgets == null || additionalWidgets.isEmpty()) {
                    // add Empty layout into coordinate screen when additional list is empty
                    widgets.add(CoordinateWidget(CoordinateType.ADDITIONAL_EMPTY))
                }

            }
        }

        // append additional widgets to display on coordinate screen
        if (additionalWidgets != null) {
            widgets.addAll(additionalWidgets)
        }

        // mark curation items as dirty so they are refreshed
        if (hasCuration) {
            val listCurations = widgets.filter { it.widgetType == CoordinateType.CURATION }
            for (item in listCurations) {
                item.isDirty = true
            }
        }
        coordinateWidgetsLiveData.setValue(widgets)

        // whether there is anything to display
        hasWidgetsLiveData.value = widgets.isNotEmpty()

        // empty when no additional widget is present
        val index = widgets.indexOfFirst { it.widgetType == CoordinateType.ADDITIONAL }
        // A list holding only placeholders still counts as empty, because only ADDITIONAL rows are
        // looked for; firstAdditionalIndex is then -1.
        isEmptyLiveData.setValue(index == -1)
        firstAdditionalIndex = index
    }

    var totalPages = 0
    private val coordinateWidgetsLiveData = MutableLiveData<List<CoordinateWidget>>()
    var coordinateCache: List<CoordinateWidget>? = null
    var filterWidget: CoordinateWidget? = null
    var footerWidget: CoordinateWidget? = null
    var accumulatedWidgets: MutableList<CoordinateWidget>? = null
    /**
     * The same LiveData instance as coordinateWidgetsLiveData, so writes through either one are
     * seen by both.
     */
    val displayWidgets: MutableLiveData<List<CoordinateWidget>> = coordinateWidgetsLiveData
    val hasWidgetsLiveData = MutableLiveData<Boolean>()
    val noWidgetsLiveData = MutableLiveData<Boolean>()
    var firstAdditionalIndex = -1
    /**
     * Starts as null, which both pageNumber and onCoordinateListLoaded read as page 1.
     */
    val pageNumberLiveData = MutableLiveData<Int?>(null)
    val pageNumber: Int get() = pageNumberLiveData.value ?: 1

    /**
     * Unless resetPage is set, the filter's page is replaced by widgetIndex. A page above 1 counts
     * as loading more, which means no page-view tracking and no loading placeholder. Without a
     * saved gender no request is made.
     */
    fun loadCoordinateList(widgetIndex: Int, filter: CoordinateFilter?, resetPage: Boolean) {
        val _filter = (filter ?: CoordinateFilter()).let { if (resetPage) it else it.copy(page = widgetIndex) }
        val genderMaster = loadSavedGender()
        if (genderMaster != null) {
            val isLoadingMore =  _filter.page != null && _filter.page!! > 1
            // track the list screen only for the first page
            if (!isLoadingMore) {
                sendCoordinateListTracking(_filter, null)
            }
            // show the additional loading widget for the first page
            if (!isLoadingMore) {
                isAdditionalLoading = true
            }
            isEmptyLiveData.value = false
            val genderMasterId = genderMaster.code.toInt()
            tokenManager.requestAccessToken(isLoggedIn = loginSDKManager.authSession.isLoggedIn(),
                    onSuccess = { accessToken ->
                        launchAsyncJob(TrackingAction.CoordinateScreen,
                                backgroundTask = { homeRepository.getCoordinateList(accessToken, genderMasterId, _filter) },
                                onSuccess = { result ->
                                    val wasAdditionalLoading = isAdditionalLoading
                                    stopRefreshing()
                                    onCoordinateListLoaded(result, _filter)

                                    val error = result?.error
                                    if (error != null && wasAdditionalLoading) {
                                        showError(null, error.code)
                                    }
                                },
                                onError = { ex ->
                                    if (isAdditionalLoading) {
                                        showError(ex, null)
                                    }
                                    stopRefreshing()
                                    totalPages = 0
                                })
                    },
                    onError = { exception ->
                        if (isAdditionalLoading) {
                            showError(exception, null)
                        }
                        stopRefreshing()
                        Logger2.log(exception.getLocalizedMessage())
                    })

        }

        // Runs right after the request starts, before any response arrives, with no result. On a
        // first-page load this shows the loading placeholder. It also runs when no gender is
        // saved, and then it shows the empty placeholder unless a load is still pending.
        onCoordinateListLoaded(null, _filter)
    }

    /**
     * Sends a COORDINATE_LIST page view whose custom parameters sit under cp. Nothing is sent
     * without a saved gender, and a null filter is tracked as a default one.
     */
    fun sendCoordinateListTracking(filter: CoordinateFilter?, extra: String?) {
        val genMst = loadSavedGender()
        if (genMst != null) {
            val _filter: CoordinateFilter = filter ?: CoordinateFilter()
            ratSDKManager.trackPageView(ratSDKManager.buildDefaultParams(
                    ratSDKManager.currentPage,
                    RatTracker.PageType.COORDINATE_LIST).apply {
                val ratParams = JsonObject().apply {
                    addProperty("rba_gender", genMst.gender)
                    // The genre id is the large and medium category codes joined with a slash,
                    // added only when joinOrNull returns a value.
                    _filter.category?.let { category ->
                        RatTracker.joinOrNull(
                                category.categoryLCd,
                                category.categoryMCd,
                                spliter = "/")
                                ?.also { addProperty("rba_genreid", it) }
                    }

                    _filter.height?.let {
                        var start = it.first
                        var end = it.second
                        // An end of 0 is sent as 999, so a range of 150 to 0 becomes the strings
                        // 150 and 999; with no start, no height is sent.
                        if (end == 0) end = 999
                        val height: List<String?>? =
                                if (start != null && end != null) newMutableList(start.toString(), end.toString()) else null
                        if (height != null) add("fheight", Gson().toJsonTree(height))
                    }

                    _filter.colorIds?.let {
                        add("fclrs", Gson().toJsonTree(it))

                    }

                    _filter.getBrandNames()?.let {
                        add("rba_brand", Gson().toJsonTree(it))
                    }

                    addProperty("sort", _filter.sort)
                }
                put("cp", ratParams)
            },
                    RatTracker.PageType.COORDINATE_LIST,
                    extra
            )
        }
    }

    /**
     * Turns a failure into an ADDITIONAL_ERROR row. An HttpException gives its HTTP status, an
     * UnknownHostException gives -1, and any other exception, or none, falls back to the given
     * code. The loading placeholder is removed and the error row appended; nothing happens when no
     * list has been published yet.
     */
    private fun showError(e: Throwable?, integer: Int?) {
        val _e = when(e) {
            is HttpException -> e.code()
            is UnknownHostException -> -1
            else -> null
        }
        val widget = CoordinateWidget(CoordinateType.ADDITIONAL_ERROR, null, null, null, errorCode = _e ?: integer)
        displayWidgets.value?.let {
            val _widgets = it.filter { it.widgetType != CoordinateType.ADDITIONAL_LOADING }.toMutableList()
            _widgets.add(widget)
            displayWidgets.value = _widgets
        }
    }

    companion object {
        /**
         * Maps each coordinate in the response to an ADDITIONAL row. Returns null when the result,
         * its data or its list is missing, and an empty list for an empty page.
         */
        fun toCoordinateWidgets(result: CoordinateListInfoListV1?) : ArrayList<CoordinateWidget>?
                = result?.data?.coordiList?.mapTo(ArrayList()) {
            CoordinateWidget(
                    CoordinateType.ADDITIONAL,
                    "",
                    null,
                    coordinate = it.toAdditionalCoordinate())
        }

    }
}
