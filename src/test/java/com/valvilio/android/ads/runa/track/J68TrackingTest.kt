/*
 * Checks for the tracking HTTP requests and the tracking content provider. A MockWebServer,
 * started before and shut down after each test, answers UrlStringRequest. The tests check the
 * status, the body and the recorded request line. The last test writes ad events through
 * RunaTrackDataProvider.insert and reads them back with its count query.
 */
package com.valvilio.android.ads.runa.track

import android.content.ContentValues
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.OK
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import quatevan.ads.UrlStringRequest

@RunWith(RobolectricTestRunner::class)
class J68TrackingTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server and queue.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun impressionUrlIsRequestedFromTheTrackingEndpoint() {
        server.enqueue(MockResponse().setBody("ok"))

        // execute returns the response directly, so the test checks it without waiting.
        val response = UrlStringRequest().setUrl(server.url("/imp?id=7").toString()).execute()

        assertEquals(OK, response.status)
        assertEquals("ok", response.get())
        // takeRequest returns what the server actually received: method and path with its query
        // string.
        val recorded = server.takeRequest()
        assertEquals("GET", recorded.method)
        assertEquals("/imp?id=7", recorded.path)
    }

    @Test
    fun httpErrorCodesMapToErrorStates() {
        // Queued answers are served in order, so the three requests below get 404, 408 and 503
        // respectively.
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setResponseCode(408))
        server.enqueue(MockResponse().setResponseCode(503))
        val url = server.url("/imp").toString()

        val notFound = UrlStringRequest().setUrl(url).execute()
        val timeout = UrlStringRequest().setUrl(url).execute()
        val serverError = UrlStringRequest().setUrl(url).execute()

        assertTrue(notFound.status is Error.UNAUTHENTICATED)
        // An error response carries no body.
        assertNull(notFound.get())
        assertTrue(timeout.status is Error.TIMEOUT_ERROR)
        assertTrue(serverError.status is Error.SERVER_ERROR)
        assertTrue(serverError.isError())
    }

    @Test
    fun unreachableEndpointIsANetworkError() {
        val url = server.url("/imp").toString()
        // The URL is taken first and the server then stopped, so the request finds nothing
        // listening.
        server.shutdown()

        val response = UrlStringRequest().setUrl(url).execute()

        assertTrue(response.status is Error.NETWORK_ERROR)
    }

    @Test
    fun adViewEventsAreCountedPerSessionThroughTheProvider() {
        val context = RuntimeEnvironment.getApplication()
        // Attached with the manifest's own entry, which the provider checks.
        val info = context.packageManager.resolveContentProvider(RunaTrackDataProvider.Keys.AUTHORITY, 0)!!
        val provider = Robolectric.buildContentProvider(RunaTrackDataProvider::class.java).create(info).get()
        // Inserts one event row with the session, spot, event type value and creation time.
        fun track(session: String, spot: String, type: AdEventType, time: Long) =
            provider.insert(context, RunaTrackDataProvider.Keys.URI_ADVIEW_TRACK, ContentValues().apply {
                put(RunaTrackDataProvider.Keys.ADTRACKING_COL_SESSION_ID, session)
                put(RunaTrackDataProvider.Keys.ADTRACKING_COL_ADSPOT_ID, spot)
                put(RunaTrackDataProvider.Keys.ADTRACKING_COL_TRACK_TYPE, type.value)
                put(RunaTrackDataProvider.Keys.ADTRACKING_COL_CREATED_AT, time)
            })
        track("s1", "spot-a", AdEventType.START_LOADING, 1)
        track("s1", "spot-a", AdEventType.IMPRESSION, 2)
        track("s1", "spot-a", AdEventType.CLICK, 3)
        track("s2", "spot-b", AdEventType.START_LOADING, 4)

        // The count query groups the events by session. Here s1 has three events, and s2 has the
        // single START_LOADING for spot-b.
        val uri = RunaTrackDataProvider.Keys.uriFactory(RunaTrackDataProvider.Keys.QUERY_COUNT_BY_START_TYPE)
        // use closes the cursor even when an assertion fails.
        provider.query(context, uri, null, null, null, null)!!.use { c ->
            assertEquals(2, c.count)
            c.moveToFirst()
            // Column 0 holds the count. Rows come back with s1 first, so this row is 3 and the
            // next is 1.
            assertEquals(3, c.getInt(0))
            assertEquals("s1", c.getString(c.getColumnIndexOrThrow("session_id")))
            c.moveToNext()
            assertEquals(1, c.getInt(0))
            assertEquals("spot-b", c.getString(c.getColumnIndexOrThrow("adspot_id")))
        }
    }
}
