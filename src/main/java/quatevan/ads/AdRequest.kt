/*
 * Builds the ad request that is POSTed as JSON to the server's /ad endpoint and parsed into a
 * BidResponse through the Gson converter set at construction. setRequest must run before the body
 * is read, because the body comes from a lateinit RequestBody. Before sending on its worker
 * thread, the request waits briefly for the advertising id.
 */
package quatevan.ads

import com.valvilio.android.ads.core.api.RequestBody
import com.valvilio.android.ads.core.api.service.ConvertibleApiRequest
import com.valvilio.android.ads.core.http.Header
import com.valvilio.android.ads.core.http.Request
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.runa.common.gson.GsonConverterFactory
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse
import com.google.gson.GsonBuilder

import java.util.HashMap
import java.util.concurrent.TimeUnit

import org.json.JSONObject

class AdRequest : ConvertibleApiRequest<JSONObject, BidResponse>() {

  /**
   * Reading adRequest or body() before setRequest throws UninitializedPropertyAccessException.
   */
  private lateinit var mRequest: RequestBody<JSONObject>

  init {
    setConverter(GsonConverterFactory(GsonBuilder().create()))
  }

  val adRequest: JSONObject
    get() = mRequest.get()

  override fun body(): JSONObject = adRequest

  override fun getRequestUrl(): String =
    StringBuilder(AdEnvironment.serverUrl)
        .append("/ad")
        .toString()

  override fun isSingleton(): Boolean = false

  @Throws(InterruptedException::class)
  override fun onPreRunOnSubThread() {
    // Waits up to 10 times, 50 ms each, until the advertising id has been updated
    var i = 1
    // If the id is still not updated after the tenth wait, about 500 ms in total, the request goes
    // ahead anyway and logs whatever adid currently holds.
    while (!Env.data.isAdidUpdated && i <= 10) {
      Logger.w("Adid is null. Sleep 0.05sec")
      Logger.w("Wait $i times")
      Thread.sleep(50L)
      i++
    }
    Logger.d("Got an Adid : " + Env.data.adid)
  }

  override fun setHeader(): Header {
    return Header.Builder()
        .add("Content-Type", "application/json; charset=utf-8")
        .add("Accept", "application/json;")
        .add("User-Agent", Env.data.userAgent)
        .add("Accept-Language", Env.data.language)
        .build()
  }

  override fun setMethod(): Request.Method = Request.Method.POST

  override fun setQueryParameters(): HashMap<String, String>? = null

  override fun setTimeout(): Pair<Int, TimeUnit> = Pair(5, TimeUnit.SECONDS)

  /**
   * Returns this so the call can be chained straight after construction.
   */
  fun setRequest(request: RequestBody<JSONObject>): AdRequest {
    this.mRequest = request
    return this
  }

}
