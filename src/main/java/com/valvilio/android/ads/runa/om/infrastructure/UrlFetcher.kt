/*
 * Downloads a URL's text as a string on the IO dispatcher, through a connection wrapped for
 * Firebase performance tracing. A non-200 status or any exception during the request gives null,
 * and the connection is disconnected afterwards.
 */
package com.valvilio.android.ads.runa.om.infrastructure

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.valvilio.android.ads.core.logging.Logger
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UrlFetcher {
    companion object {
        /**
         * Fetches the text at [url] with a GET request.
         *
         * @return the response body, or null if the request did not succeed.
         */
        suspend fun fetchText(url: URL): String? {
            return withContext(Dispatchers.IO) {
                // The wrapped connection is reported to Firebase Performance Monitoring.
                val urlConnection = (FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection)
                return@withContext try {
                    // With 3000 ms for connecting and for reading, a stalled server throws a
                    // timeout, which the catch turns into null.
                    urlConnection.connectTimeout = 3000
                    urlConnection.readTimeout = 3000
                    urlConnection.requestMethod = "GET"
                    urlConnection.connect()

                    // Any other status, including other 2xx codes such as 204, yields null.
                    if (urlConnection.responseCode != 200)
                        return@withContext null

                    val streamReader = InputStreamReader(urlConnection.inputStream, Charsets.UTF_8)
                    BufferedReader(streamReader).use { it.readText() }
                } catch (e: Exception) {
                    Logger.e(e.toString())
                    null
                } finally {
                    // Runs after a body is read, after a non-200 return and after an exception.
                    urlConnection.disconnect()
                }
            }
        }
    }
}
