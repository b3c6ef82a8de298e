package app.torvilix

import analytics2.RatTracker
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pelsarex.ScrollTrackingController
import com.google.gson.Gson
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate
import org.json.JSONArray
import org.json.JSONObject

/** Reports impressions of the recommended coordinates that become visible in [recyclerView]. */
class CoordinateImpressionTracker(
    val analytics: RatTracker
) {
    /** The tracking session. */
    var session: ScrollTrackingController? = null
    /** This model represents the parameters that rat tracking requires to report impressions properly. */
    var model: TorviLixTrackingHelperModel? = null
    /** The recyclerView to track in the session. */
    var recyclerView: RecyclerView? = null
    /** Number of items that are visible in the viewport or within the bounds of recyclerView. */
    var visibleCount = -1
    /** Keeps track of first visible positions that have already been logged. */
    val loggedPositions = HashMap<Int,Boolean>()

    /** Fetches the sids and coordinates and sends the positions of items that are recently visible. */
    fun sendImpressions(){
        val layout      = recyclerView?.layoutManager
        var itemsRange  : List<Int>? = null

        // Nothing is sent until visibleCount exceeds 1, and only with a LinearLayoutManager.
        if(layout is LinearLayoutManager && visibleCount > 1){
            val position  = (recyclerView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            /** Check if the position has already been logged. */
            if(loggedPositions[position] == null){

                // Each V0 position is reported at most once until loggedPositions is cleared.
                loggedPositions[position] = true

                // The end is clamped to itemCount; e.g. position 8, visibleCount 4 and 10 items
                // give [8, 10].
                var lastPosition = position + visibleCount
                recyclerView?.adapter?.itemCount?.let { itemCount ->
                    if (lastPosition > itemCount) lastPosition = itemCount
                }
                // Holds only the two bounds, start and end, not every position between them.
                itemsRange = listOf(position, lastPosition)
            }
        }

        /** Track the relevant information. */
        if(null != itemsRange){

            // A null model sends nothing, yet the position stays marked as logged.
            model?.apply {

                // recId comes from the first coordinate. A non-null empty list throws
                // IndexOutOfBoundsException here.
                val recId = coordinateList?.get(0)?.trackingTag
                val safeCoordinateList = coordinateList ?: emptyList()
                val reportedParams  = getReportedParams(recId, safeCoordinateList , homeGenderCode, sid, itemsRange)
                RatTracker.trackAppear(reportedParams)
            }
        }
    }

    /** Generates a hash map with the required parameters that the rat library uses for tracking. */
    private fun getReportedParams(recId: String?,
                                  coordinateList: List<Coordinate>,
                                  gender: String,
                                  sids: List<String>?,
                                  listItem: List<Int>): HashMap<String,Any> {

        // genderid and rec_pid both carry the same gender code.
        return hashMapOf(
            "acc" to "YOUR_RAT_ACC",
            "aid" to "YOUR_RAT_AID",

            "cp" to JSONObject()
                .put("rec_srv", "fashion")
                .put("genderid", JSONArray().put(gender))
                .put("rec_rtg", getRtgIdList(coordinateList, recId))
                .put("rec_sid", getRecSid(sids))
                .put("rec_id", getCoordinateIdList(coordinateList))
                .put("rec_pid", JSONArray().put(gender))
                .put("rec_rpl", "top_coordination_android")
                .put("rec_rpp", getRecRpp(listItem))
         )
    }

    /** Returns a jsonArray of the rtg ids of the coordinates if any exist, else of the tracking tag as is. */
    private fun getRtgIdList(coordinateList: List<Coordinate>, recId: String?): JSONArray {

        val arr         = JSONArray()
        // Coordinates without rtg are skipped. recId, possibly null, is used only when none has
        // one.
        val rtgList     = coordinateList.filter { !it.rtg.isNullOrEmpty() }

        if(rtgList.isEmpty()) arr.put(recId) else
            rtgList.forEach { arr.put(it.rtg.toString()) }

        return arr
    }

    /** Get the list of coordinate id's. */
    private fun getCoordinateIdList(model: List<Coordinate>): Any {

        return JSONArray().apply {
            model.forEach { coordinate ->
                put(coordinate.id.toString())
            }
        }
    }

    /** Returns the non-empty sids, or the serialized sids when there are none. */
    private fun getRecSid(sids: List<String>?): Any {

        val filterTrackingUUId = sids?.filter { it.isNotEmpty() }
        val jsonArray = JSONArray()

        if(filterTrackingUUId?.isNotEmpty() ?: false){

            filterTrackingUUId?.forEach {
                jsonArray.put(it)
            }
        }

        // Serialization applies only to a null or empty list. A list of only empty strings yields
        // an empty array.
        if(sids.isNullOrEmpty()){
            return Gson().toJson(sids)
        }

        return jsonArray
    }

    /** Returns the item positions above and includes the current. */
    private fun getRecRpp(listItem: List<Int>): JSONArray {
        // Yields the two range bounds from sendImpressions, e.g. [8, 10].
        return JSONArray().apply {
            listItem.forEach {
                put(it)
            }
        }
    }
}
