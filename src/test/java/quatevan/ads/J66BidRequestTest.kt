/*
 * Sends one AdRequest for three spots and checks the response's status, request count, answered
 * imp ids and bid sizes, plus the Content-Type the ad server received. The second test shuts the
 * server down first and expects a network error with no body.
 */
package quatevan.ads

import com.valvilio.android.ads.core.api.RequestBody
import com.valvilio.android.ads.core.http.OK
import com.valvilio.android.ads.runa.ErrorState
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ads.AdServer

@RunWith(RobolectricTestRunner::class)
class J66BidRequestTest {

    /**
     * Two spots are filled; any other spot id, such as "spot-empty", gets no ad.
     */
    @get:Rule
    val ads = AdStandIn(mapOf("spot-top" to (320 to 50), "spot-bottom" to (300 to 250)))
    private val adServer get() = ads.server

    private fun imp(id: String, spotId: String) =
        JSONObject().put("id", id).put("ext", JSONObject().put("adspot_id", spotId))

    @Test
    fun severalSpotsAreAskedForInOneBidRequest() {
        val body = JSONObject().put("imp", JSONArray()
            .put(imp("imp-1", "spot-top"))
            .put(imp("imp-2", "spot-empty"))
            .put(imp("imp-3", "spot-bottom")))

        val response = AdRequest()
            .apply { klass(AdRequest::class.java) }
            .setRequest(object : RequestBody<JSONObject> { override fun get() = body })
            .execute()

        assertEquals(OK, response.status)
        // The count covers every imp asked for, which is 3, even though only two are answered.
        assertEquals(3, response.getRequestBidCount())
        // The spot with no ad is missing from the answer.
        assertArrayEquals(arrayOf("imp-1", "imp-3"), response.getResponseImpIds())
        // The bids in the first seat follow the order of the answered imps: spot-top at 320x50,
        // then spot-bottom at 300x250.
        val bids = response.get()!!.seatbid[0].bid
        assertEquals(320 to 50, bids[0].w to bids[0].h)
        assertEquals(300 to 250, bids[1].w to bids[1].h)
        // Reads the request the ad server recorded, to check the header the client sent.
        val recorded = adServer.server.takeRequest()
        assertEquals("application/json; charset=utf-8", recorded.getHeader("Content-Type"))
    }

    @Test
    fun unreachableAdServerIsReportedAsANetworkError() {
        // The server is shut down before the request, so the request cannot connect.
        adServer.shutdown()
        val body = JSONObject().put("imp", JSONArray().put(imp("imp-1", "spot-top")))

        val response = AdRequest()
            .apply { klass(AdRequest::class.java) }
            .setRequest(object : RequestBody<JSONObject> { override fun get() = body })
            .execute()

        assertEquals(ErrorState.NETWORK_ERROR, response.status.toErrorState())
        // A failed request carries no parsed body.
        assertEquals(null, response.get())
    }
}
