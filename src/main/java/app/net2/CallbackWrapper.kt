/*
 * Adapts two lambdas to an OkHttp Callback: transport failures pass their IOException to
 * errorCallback, and every received response goes to callback.
 */
package app.net2

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class CallbackWrapper(
    val callback: (Response) -> Unit,
    val errorCallback: (Exception) -> Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        this.errorCallback.invoke(e)
    }

    override fun onResponse(call: Call, response: Response) {
        this.callback.invoke(response)
    }
}
