/*
 * Holds the search screen's state and drives keyword history, hot keywords and autocomplete
 * suggestions, each exposed as LiveData. History is read from and written back to preferenceUtils.
 * Hot keywords and suggestions run through launchAsyncJob with a fetch, a success and a failure
 * block. Suggestion responses go to SearchSuggestResultHandler, and both it and the failure block
 * build analytics events from buildTrackingParams and buildAutoCompleteParams. Those builders read
 * the request ids, timestamps and abTest fields here, so the fields must be updated before the
 * params are built.
 */
package app.search

import android.app.Application
import analytics2.ItemParam
import analytics2.PageType
import analytics2.RatTracker
import analytics2.SiteSection
import analytics2.SourceSection
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.TrackingAction
import app.base.BaseViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.HotKeyword
import jp.co.valvilio.fashionAndroid.models.datas.KeywordSearchHistory
import jp.co.valvilio.fashionAndroid.models.datas.CategoryFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SuggestionItem

class SearchViewModel(
    val app: Application
) : BaseViewModel(app) {

    val pageSize = 50

    var layoutResId = R.layout.fragment_search

    /**
     * Null until requestSearchSuggest first runs; that method sets it true at the start, and its
     * failure block sets it false.
     */
    private val _loadingState = MutableLiveData<Boolean>(null)
    val loadingState: MutableLiveData<Boolean> get() = _loadingState

    /** The search box has focus: the same state as loadingState (keyword mode), under the name FocusChangeListener uses. */
    val isSearchFocused: MutableLiveData<Boolean> get() = _loadingState

    /** onInitialize has sent the screen's page view at least once. */
    var isInitialized = false

    /**
     * Cleared at each suggest request; on failure it becomes true only when no suggestions are
     * showing, so a failure after good results keeps the old list.
     */
    private val _errorState = MutableLiveData<Boolean>(null)
    val errorState: MutableLiveData<Boolean> get() = _errorState

    var isSearching = false

    var deepLinkTarget: SearchTarget? = null

    val searchFilterLive = MutableLiveData<SearchFilter?>(null)

    /** searchFilterLive under the name the search top's click dispatcher reads. */
    val searchFilter: MutableLiveData<SearchFilter?> get() = searchFilterLive

    /**
     * A random fraction times epoch millis, drawn once per view model, so every event from this
     * instance carries the same pgid.
     */
    private val pageId: Long = (SecureRandom().nextDouble() * System.currentTimeMillis()).toLong()

    /**
     * Null until the first suggest response; SearchSuggestResultHandler writes it, and the failure
     * block reads it to set errorState.
     */
    val suggestionsLive = MutableLiveData<List<SuggestionItem>?>(null)
    var isSuggestRequested: Boolean = false
    var isHistoryLoaded: Boolean = false
    /**
     * Set by searchSuggestCoroutine just before each fetch; previousRequestId holds the id it
     * replaced and is null on the first request.
     */
    var requestId: Long? = null
    var previousRequestId: Long? = null
    /**
     * Advanced by SearchSuggestResultHandler on each response: previous takes last, and last takes
     * now.
     */
    var previousTimestamp: Long? = null
    var lastTimestamp: Long? = null
    var keyStrokeCount = 0
    var abTest: String? = null

    /**
     * Null until requestSearchHotKeyword finishes, then true only if at least one keyword matched.
     */
    val hasHotKeywords: MutableLiveData<Boolean> = MutableLiveData(null)
    val hotKeywordsLive: MutableLiveData<List<HotKeyword>> = MutableLiveData(null)

    val hasSearchHistory: MutableLiveData<Boolean> = MutableLiveData(null)
    val searchHistoryLive: MutableLiveData<List<KeywordSearchHistory>?> = MutableLiveData(null)

    /**
     * Null entries are dropped; with no stored history this gives an empty list and
     * hasSearchHistory false.
     */
    fun loadSearchHistory() {
        val searchHistoryList = preferenceUtils.getSearchHistory().orEmpty().values.filterNotNull()
        hasSearchHistory.value = searchHistoryList.isNotEmpty()
        searchHistoryLive.value = searchHistoryList
    }

    /**
     * Writes [filter]'s keyword into the keyword history as its newest entry (an older entry of the
     * same keyword goes), with the filter's gender and category; the search top shows it next time.
     */
    fun saveSearchHistory(filter: SearchFilter?) {
        // Nothing is saved for a null filter or a null or empty freeWord.
        val keyword = filter?.freeWord?.takeIf { it.isNotEmpty() } ?: return
        // A category is stored only when categoryLCd is set; its M fields may still be null.
        val category = filter.categoryLCd?.let {
            CategoryFilter(it, filter.categoryMCd, filter.categoryLName, filter.categoryMName)
        }
        val histories = preferenceUtils.getSearchHistory() ?: LinkedHashMap()
        // Removing before inserting keeps one entry per keyword, however often it is searched.
        histories.values.removeAll { it?.keyword == keyword }
        histories[System.currentTimeMillis()] = KeywordSearchHistory(keyword, filter.gender, category)
        preferenceUtils.saveSearchHistory(histories)
    }

    /**
     * Keeps a hot keyword only when its gender, serialized to JSON, has true under the key
     * [gender]: with gender "x", {"x":true} is kept, while {"x":false} or a missing "x" is
     * dropped. A keyword without text or gender ends the pass with hasHotKeywords false and
     * hotKeywordsLive unchanged.
     */
    fun requestSearchHotKeyword(gender: String) {
        launchAsyncJob(
            TrackingAction.SearchHotKeyword2, {
                searchRepository.getSearchHotKeyword()
            }, {
                if (it?.hotkeyword != null) {
                    val searchKeywordArrayList = ArrayList<HotKeyword>()
                    it?.hotkeyword?.forEach {
                        val keywordGender = it.gender
                        if (it.text != null && keywordGender != null) {
                            val serializer = Gson()
                            val json = serializer.toJson(keywordGender)
                            val params = serializer
                                .fromJson(
                                    json,
                                    JsonObject::class.java
                                )
                            if (params.get(gender)?.asBoolean == true)
                                searchKeywordArrayList.add(it)
                        } else {
                            hasHotKeywords.value = false
                            return@launchAsyncJob
                        }
                    }
                    val list = searchKeywordArrayList.toMutableList()
                    hotKeywordsLive.value = list
                    hasHotKeywords.value = list.isNotEmpty()
                } else {
                    hasHotKeywords.value = false
                }
            }, {
                hasHotKeywords.value = false
            }
        )
    }

    /**
     * Fetches via searchSuggestCoroutine; a response goes to SearchSuggestResultHandler, and a
     * failure goes to the block below, which records the error and sends a RatTracker click event.
     */
    fun requestSearchSuggest(query: String, requestQuery: String?) {
        _loadingState.value = true
        _errorState.value = false

        this.launchAsyncJob(
                TrackingAction.SearchSuggest2,
                {
                    searchSuggestCoroutine(query, requestQuery)
                },
                SearchSuggestResultHandler(this, query), {
            _loadingState.value = false
            _errorState.value = suggestionsLive.value.isNullOrEmpty()
            KnowYourCustomer.isError = true

            val errorParams = HashMap<String, Any?>()
            errorParams["ssc"] = SourceSection.RBA_SEARCH.value
            errorParams["pgl"] = "app"
            errorParams["pgt"] = PageType.PGT_SEARCH.value
            errorParams["pgn"] = SiteSection.KEYWORDS.value
            errorParams["pgid"] = pageId
            errorParams["acc"] = "<RAT_ACCOUNT_ID>"
            errorParams["aid"] = "<RAT_APP_ID>"
            errorParams["abtest"] = abTest
            errorParams["abtest_target"] = JsonObject().apply {
                addProperty("autocomplete", abTest)
            }
            errorParams["app_type"] = "native"
            errorParams["it"] = ScreenType.SEARCH_SUGGEST.value
            errorParams["sq"] = query
            // sqe carries the thrown exception's simple class name; sqeid is always -1.
            errorParams["sqe"] = it::class.java.simpleName
            errorParams["sqeid"] = -1


            // Only lastTimestamp moves here, so the delta below runs from the previousTimestamp
            // left by the last successful response up to this failure.
            lastTimestamp = System.currentTimeMillis()

            val apiParams = buildAutoCompleteParams(lastTimestamp).apply {
                // These re-add the ids as strings over the numeric values buildAutoCompleteParams
                // set; a null id becomes the text "null".
                addProperty(ItemParam.AUTO_COMPLETE_REQUEST_ID.param, requestId.toString())
                addProperty(ItemParam.AUTO_COMPLETE_PREVIOUS_ID.param, previousRequestId.toString())
                addProperty(
                        ItemParam.AUTO_COMPLETE_TIME_SINCE_PREVIOUS.param,
                        when {
                            previousTimestamp != null && lastTimestamp != null -> {
                                lastTimestamp!! - previousTimestamp!!
                            }
                            else -> {
                                0L
                            }
                        }
                )
            }
            // The success path sends apiParams itself as cp, while this nests its JSON text under
            // "auto_complete".
            errorParams["cp"] = JsonObject().apply {
                addProperty("auto_complete", apiParams.toString())
            }

            RatTracker.trackClick(errorParams)

        })

    }
    /**
     * Holds the request id (JSON null when unset), the previous id only when set, the time in the
     * device zone as yyyy-MM-dd HH:mm:ss (now when lastTimestamp is null), and keyStrokeCount as a
     * string.
     */
    fun buildAutoCompleteParams(lastTimestamp: Long?) = JsonObject().apply {
        addProperty(ItemParam.AUTO_COMPLETE_REQUEST_ID.param, requestId)
        previousRequestId?.let {
            addProperty(ItemParam.AUTO_COMPLETE_PREVIOUS_ID.param, it)
        }
        addProperty(
                ItemParam.AUTO_COMPLETE_TIMESTAMP.param, LocalDateTime
                .ofInstant(
                        Instant.ofEpochMilli(
                                lastTimestamp
                                        ?: System.currentTimeMillis()
                        ),
                        ZoneId.systemDefault()
                )
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        )
        addProperty(ItemParam.AUTO_COMPLETE_KEY_STROKE.param, keyStrokeCount.toString())

    }


    /**
     * The abtest keys are added only when abTest is non-null, whereas the failure block always
     * writes them.
     */
    fun buildTrackingParams(
            suggestions: List<SuggestionItem>?,
            query: String,
            abTest: String?
    ): HashMap<String, Any?> {
        val params = hashMapOf<String, Any?>()
        params["ssc"] = SourceSection.RBA_SEARCH.value
        params["pgl"] = "app"
        params["pgt"] = PageType.PGT_SEARCH.value
        params["pgn"] = SiteSection.KEYWORDS.value
        params["pgid"] = pageId
        if (abTest != null) {
            params["abtest"] = abTest
            params["abtest_target"] = JsonObject().apply {
                addProperty("autocomplete", abTest)
            }
        }
        params["app_type"] = "native"
        params["sq"] = query
        // Items with categoryLCd set give "qwg_" + term + "_" + cid, others "qry_" + term; null
        // suggestions give an empty list.
        params["itemid"] = suggestions?.map {
            if (it.categoryLCd != null) {
                "qwg_${it.term}_${it.cid}"
            } else {
                "qry_${it.term}"
            }
        } ?: arrayListOf<String>()
        return params
    }

    /**
     * With a null apiSuggestItem, the term and query properties are stored as JSON null.
     */
    fun buildSuggestionParam(
        suggestion: String,
        itemtype: String,
        apiSuggestItem: SuggestionItem?
    ):JsonObject{
        return JsonObject().also {
            it.addProperty(ItemParam.SUGGEST_QUERY.param, suggestion)
            it.addProperty(ItemParam.itemType.param, itemtype)
            it.addProperty(ItemParam.API_SUGGEST_ITEM.param,apiSuggestItem?.term)
            it.addProperty(ItemParam.API_SUGGEST_QUERY.param, apiSuggestItem?.query)
        }
    }

}
