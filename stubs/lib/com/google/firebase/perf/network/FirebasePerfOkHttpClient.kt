// Stand-in for firebase-perf's FirebasePerfOkHttpClient (not served here): the call is enqueued
// as it is, without a performance trace.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun enqueue(call: Call, callback: Callback) = call.enqueue(callback)
}
