package app.di2

import android.app.Application
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Invocation
import java.io.IOException

/**
 * Answers a Retrofit call whose method carries @MockResponse with that JSON file from the app's
 * assets (the local mock data of MockApi). Other calls, and calls whose file is not in the assets,
 * go on to the network.
 */
class AssetMockInterceptor(private val application: Application) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val fileName = request.tag(Invocation::class.java)?.method()?.getAnnotation(MockResponse::class.java)?.fileName
            ?: return chain.proceed(request)
        val json = try {
            application.assets.open(fileName).use { it.readBytes() }
        } catch (e: IOException) {
            return chain.proceed(request)
        }
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .body(json.toResponseBody("application/json".toMediaType()))
            .build()
    }
}
