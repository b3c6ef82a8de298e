// Stand-in for firebase-perf (com.google.firebase:firebase-perf), which no registry here serves:
// only the member the app calls. It hands the connection back; no performance trace is recorded.
package com.google.firebase.perf.network

import java.net.URLConnection

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: URLConnection): Any = connection
}
