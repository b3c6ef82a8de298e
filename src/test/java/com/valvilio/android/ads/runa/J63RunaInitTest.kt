/*
 * Two checks on the ad library's startup and task class. The first calls Runa.init with the
 * application and reads what Env.data then holds: package name, screen size, density, the
 * user-agent flag and the device type. The second runs two TimeOutAsyncTask subclasses, one built
 * with the default constructor and one with a five-second timeout. It checks that each passes its
 * own params to doInBackground and reaches onPost exactly once.
 */
package com.valvilio.android.ads.runa

import com.valvilio.android.ads.core.concurrent.TimeOutAsyncTask
import com.valvilio.android.ads.core.util.Env
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import jp.co.valvilio.fashionAndroid.start.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class J63RunaInitTest {

    @Test
    fun initCollectsTheEnvironment() {
        val context = RuntimeEnvironment.getApplication()

        Runa.init(context)

        val data = Env.data
        assertEquals(context.packageName, data.packageName)
        assertTrue(data.displayWidth > 0f && data.displayHeight > 0f)
        assertTrue(data.density > 0f)
        // On the UI thread the user agent is read at once, and the device type follows it.
        assertTrue(data.isUserAgentUpdated)
        assertEquals(Env.DeviceType.PHONE, data.deviceType)
    }

    @Test
    fun aTaskThatAnswersNullDoesItsWorkOnceWithItsParams() {
        val seen = CopyOnWriteArrayList<List<String>?>()
        var posted = 0
        class Task : TimeOutAsyncTask<String, String?> {
            constructor() : super()
            constructor(seconds: Int) : super(seconds, TimeUnit.SECONDS)
            /**
             * doInBackground answers null, but first records its params, so the test can see which
             * arguments each task got.
             */
            override fun doInBackground(params: Array<out String>?): String? = null.also { seen += params?.toList() }
            override fun onPost(result: String?) { posted++ }
        }
        Task().execute("a")
        Task(5).execute("b")
        // Waits up to 10,000 ms for both onPost calls.
        Screen.settle(10_000) { posted == 2 }
        // The tasks may finish in either order, so the recorded lists are sorted by their text
        // before comparing.
        assertEquals(listOf(listOf("a"), listOf("b")), seen.sortedBy { "$it" })
    }
}
