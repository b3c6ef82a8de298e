/*
 * Fetches an image with a GET request and decodes the body into a Bitmap. The URL must be set
 * through set before the request runs. Otherwise reading the uninitialized field throws, and the
 * base class reports that as UNKNOWN. The failure hook logs only when a throwable exists, so plain
 * non-OK HTTP statuses pass silently.
 */
package com.valvilio.android.ads.core.api.service

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.valvilio.android.ads.core.api.service.ssl.HttpsConnectionConfig
import com.valvilio.android.ads.core.http.State
import com.valvilio.android.ads.core.logging.Logger
import java.io.InputStream
import javax.net.ssl.HttpsURLConnection

/**
 * Wrapper class of image request and Bitmap decoding.
 */
class ImageRequest() : HttpApiRequest<Bitmap>() {

    private lateinit var mURL: String

    override fun configuresHttpsConnection(conn: HttpsURLConnection): HttpsURLConnection {
        HttpsConnectionConfig.hostnameVerifier?.let {
            conn.setHostnameVerifier(it)
        }
        HttpsConnectionConfig.sslContext?.let {
            conn.setSSLSocketFactory(it.getSocketFactory())
        }
        return conn
    }

    override fun getRequestUrl(): String {
        return mURL
    }

    override fun isSingleton(): Boolean {
        return true
    }

    /**
     * decodeStream returns null for data it cannot decode, so the result can be null even with an
     * OK status.
     */
    override fun onSuccess(content: InputStream?): Bitmap? {
        return content?.run {
            BitmapFactory.decodeStream(this)
        }
    }

    override fun onFailed(status: State, t: Throwable?) {
        t?.let {
            Logger.e("Failed to get image.", it)
        }
    }

    fun set(imageUrl: String): ImageRequest {
        mURL = imageUrl
        return this
    }
}
