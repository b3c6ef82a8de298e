/*
 * Sends a bid request for one ad spot through AdRequest to the AdServer and checks the response
 * with BannerResponseValidator. It then hands the validator to BannerLoadHandler, whose listener
 * collects bids and states. A filled spot yields its bid's size; an unknown spot yields only the
 * Collapsed state.
 */
package quatevan.ads

import com.valvilio.android.ads.core.api.RequestBody
import com.valvilio.android.ads.core.http.State
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Bid
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A banner spot's bid, checked and handed on as the ad view's loader does: a filled spot gives its bid, a spot with no ad collapses. */
@RunWith(RobolectricTestRunner::class)
class J64BannerBidTest {

    @get:Rule
    val ads = AdStandIn(mapOf("spot-top" to (320 to 50)))
    private val adServer get() = ads.server

    /**
     * Builds a request with id "req-1" and one imp whose ext.adspot_id names the spot. Returns the
     * bids the listener received through onData and the states it received through onState.
     */
    private fun load(spotId: String): Pair<List<Bid>, List<State>> {
        val body = JSONObject().put("id", "req-1").put("imp", JSONArray()
            .put(JSONObject().put("id", "imp-1").put("ext", JSONObject().put("adspot_id", spotId))))
        val response = AdRequest()
            .apply { klass(AdRequest::class.java) }
            .setRequest(object : RequestBody<JSONObject> { override fun get() = body })
            .execute()
        val data = mutableListOf<Bid>()
        val states = mutableListOf<State>()
        val handler = BannerLoadHandler(object : AdListener<Bid> {
            override fun onData(response: Bid) { data += response }
            override fun onState(response: Bid?, state: State) { states += state }
        })
        // validate runs before the validator is passed on, so the handler acts on the outcome
        // already recorded in it.
        handler.handleBannerValidation(BannerResponseValidator().also { it.validate(response) })
        return data to states
    }

    @Test
    fun filledSpotHandsOnItsBidAndEmptySpotCollapses() {
        val (bids, _) = load("spot-top")
        assertEquals(listOf(320 to 50), bids.map { it.w to it.h })

        // "spot-empty" is not among the spots given to AdStandIn, so the server has no ad for it.
        val (none, states) = load("spot-empty")
        assertEquals(emptyList<Bid>(), none)
        assertEquals(listOf<State>(AdErrorState.Collapsed), states)
    }
}
