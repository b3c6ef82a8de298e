// Stand-in for firebase-perf (com.google.firebase:firebase-perf), which no registry here serves:
// only the member the app calls. It runs the call; no performance trace is recorded.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
