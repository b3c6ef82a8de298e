/*
 * Runs one of three background jobs chosen by tag, each returning a Bitmap or null so it fits
 * Callable<Bitmap?>. Tags 0 and 1 expect a PnpRegistrar owner and unregister the device. Any other
 * tag expects a RichPushNotification owner and a URL string, and downloads that image.
 */
package app.push

import android.graphics.Bitmap
import com.valvilio.tech.mobile.push.RichPushNotification
import com.valvilio.tech.mobile.push.model.RegistrationModel
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient
import java.io.Serializable
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * Background task class to execute tasks in the background
 */
internal class BackgroundTask(
    private val owner: Any,
    private val argument: Serializable?,
    private val tag: Int
) :
    Callable<Bitmap?> {

    /**
     * Owner and argument are cast per tag without checks, so a mismatched pair throws
     * ClassCastException out of call().
     */
    override fun call(): Bitmap? {
        return when (tag) {
            0 -> owner.run {
                val pnpManager = owner as PnpRegistrar
                val resultToken = argument as String
                // Tag 0 deletes the cached registration file before unregistering with the token
                // passed as the argument.
                RegistrationCache.deleteCacheFile(pnpManager.context)
                pnpManager.unregisterIfRegistered(resultToken)
                null
            }
            1 -> owner.run {
                val pnpManager = owner as PnpRegistrar
                // Tag 1 takes the access token from a cached RegistrationModel instead of a plain
                // string.
                val model = argument as RegistrationModel
                val accessToken = model.accessToken
                pnpManager.unregisterIfRegistered(accessToken)
                null
            }
            else -> owner.run {
                val richPushNotification = owner as RichPushNotification
                val url = argument as String
                // A fresh client with 10-second connect and read timeouts and a 30-second write
                // timeout backs a Picasso instance built only for this download.
                val client = OkHttpClient.Builder().run {
                    connectTimeout(10L, TimeUnit.SECONDS)
                    readTimeout(10L, TimeUnit.SECONDS)
                    writeTimeout(30L, TimeUnit.SECONDS)
                    build()
                }
                val downloader = client.let {
                    OkHttp3Downloader(it)
                }
                val picasso = Picasso.Builder(richPushNotification.context).run {
                    downloader(downloader)
                    build()
                }
                try {
                    // get() loads synchronously on this worker thread. The finally block shuts the
                    // single-use Picasso down even when loading throws, and the exception still
                    // propagates to the caller.
                    picasso.load(url).get()
                } finally {
                    picasso.shutdown()
                }
            }
        }
    }
}
