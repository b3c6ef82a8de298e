/*
 * Fetches a caller-set URL with the device User-Agent header and returns the response body as a
 * string, or null when no stream arrives.
 */
package quatevan.ads

import com.valvilio.android.ads.core.api.service.HttpApiRequest
import com.valvilio.android.ads.core.http.Header
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.core.util.convertString
import java.io.IOException
import java.io.InputStream

class UrlStringRequest : HttpApiRequest<String?>() {

  /**
   * Starts empty, so setUrl must be called first; execute throws IllegalStateException instead of
   * sending a request while the url is empty.
   */
  private var url: String = ""

  /**
   * Returns this for chaining before execute.
   */
  fun setUrl(url: String): UrlStringRequest {
    this.url = url
    return this
  }

  override fun isSingleton(): Boolean = true

  @Throws(IOException::class)
  public override fun onSuccess(stream: InputStream?): String? {
    return readString(stream)
  }

  @Throws(IOException::class)
  fun readString(stream: InputStream?): String? {
    return stream?.convertString()
  }

  override fun setHeader(): Header? = Header.Builder()
      .add("User-Agent", Env.data.userAgent)
      .build()

  override fun getRequestUrl(): String = url

  override fun execute(): Response<String?> {
    return if (url.isNotEmpty()) {
      super.execute()
    } else {
      throw IllegalStateException("url must be not null!!")
    }
  }

}
