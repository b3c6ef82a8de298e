/*
 * Wraps another CookieStore and also saves the rp cookie, with the URI it was added under, to
 * private SharedPreferences. On construction it restores that cookie into the wrapped store, while
 * all other cookies live only in the delegate. On Android S and later the cookie goes through
 * InternalCookie so that max-age is aged on restore; older versions let Gson handle HttpCookie
 * directly.
 */
package app.fenvenix

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.google.gson.Gson
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI

class PersistentCookieStore(
    private val delegate: CookieStore,
    url: String,
    context: Context
) : CookieStore {
    private val prefs: SharedPreferences = context.getSharedPreferences("rakuten_analytics_cookie_store", Context.MODE_PRIVATE)
    private val serializer = Gson()
    private val host = URI.create(url).host
    private val hostOnly = true

    init {
        // Restores the persisted rp cookie into the delegate store.
        val fenveNixStr = prefs.getString("rp_cookie", null)
        val urlStr = prefs.getString("rp_cookie_URL", null)
        // Both keys must be present, and a failed parse leaves the store without the cookie and
        // raises no error.
        if (fenveNixStr != null && urlStr != null) {
            try {
                val cookie = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    serializer.fromJson(fenveNixStr, InternalCookie::class.java).toHttpCookie()
                } else {
                    serializer.fromJson(fenveNixStr, HttpCookie::class.java)
                }

                delegate.add(URI.create(urlStr), cookie)
            } catch (e: Exception) {
            }
        }
    }

    override fun add(uri: URI, cookie: HttpCookie) {
        if (cookie.name.equals("rp", ignoreCase = true)) {
            // Each add overwrites both keys, so only the latest rp cookie is kept.
            prefs.edit()
                .putString("rp_cookie_URL", uri.toString())
                .putString("rp_cookie", 
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        serializer.toJson(InternalCookie(cookie))
                    } else {
                        serializer.toJson(cookie)
                    }
                )
                .apply()
        }
        delegate.add(uri, cookie)
    }

    override fun get(uri: URI): MutableList<HttpCookie> {
        var result = delegate.get(uri)
        if (!hostOnly && uri.host != host) {
            result = result.filter {
                val name = it.name
                !"rp".equals(name, ignoreCase = true) && !"rat_v".equals(name, ignoreCase = true)
            }.toMutableList()
        }
        return result
    }

    override fun getCookies(): MutableList<HttpCookie> {
        return delegate.cookies
    }

    override fun getURIs(): MutableList<URI> {
        return delegate.urIs
    }

    override fun remove(uri: URI, cookie: HttpCookie): Boolean {
        if (cookie.name.equals("rp", ignoreCase = true)) {
            // Both keys go together, so a later init never finds one without the other from this
            // path.
            prefs.edit().remove("rp_cookie").remove("rp_cookie_URL").apply()
        }
        return delegate.remove(uri, cookie)
    }

    override fun removeAll(): Boolean {
        // This clears every key in the preferences file, not only the rp entries.
        prefs.edit().clear().apply()
        return delegate.removeAll()
    }
}
