/*
 * Sends bid requests for one ad spot or several and hands the outcome to the caller's optional
 * callbacks. Both request methods obtain an AdRequest through obtainAdRequest, attach an
 * AdRequestBody built from the spot data, schedule the call on the Dispatcher executor and enqueue
 * it. The success and error lambdas only forward to the callbacks, so a null callback means that
 * outcome is ignored. obtainAdRequest first looks in the shared ApiCall instance pool and creates
 * a new request by reflection only when the pool lookup misses.
 */
package quatevan.ads

import android.os.Bundle
import com.valvilio.android.ads.core.api.ApiCall
import com.valvilio.android.ads.core.api.Convertible
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.core.lang.isEqualType
import com.valvilio.android.ads.runa.AdSpotData
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse

class BidRequestSender : BidRequester {

    override fun requestBid(
        adSpotData: AdSpotData,
        uuid: String,
        onSuccess: ((Response<BidResponse>) -> Unit)?,
        onError: ((Response<BidResponse>?, Error) -> Unit)?
    ) {
        // AdRequestBody.create can throw for a spot with both id and code blank, before anything
        // is scheduled.
        val apiCall = adSpotData.run {
            obtainAdRequest()
                .setRequest(AdRequestBody.create(adSpotData))
        }

        apiCall.requestSchedule(Dispatcher.getExecutor()).enqueue(
            {
                onSuccess?.invoke(it)
            },
            { response, error ->
                onError?.invoke(response, error)
            },
            true
        )
    }

    override fun requestBids(
        requiredData: Array<AdSpotData>,
        uuid: String,
        bundle: Bundle?,
        onSuccess: ((Response<BidResponse>) -> Unit)?,
        onError: ((Response<BidResponse>?, Error) -> Unit)?
    ) {
        // An empty array throws here from the AdRequestBody constructor, so nothing is enqueued.
        val apiCall = requiredData.run {
            obtainAdRequest()
                .setRequest(
                    AdRequestBody.create(
                        this,
                        bundle
                    )
                )
        }

        apiCall.requestSchedule(Dispatcher.getExecutor()).enqueue(
            {
                onSuccess?.invoke(it)
            },
            { response, error ->
                onError?.invoke(response, error)
            },
            true
        )

    }

    // Reuses a pooled AdRequest or builds one from the constructor matching the (empty) argument list.
    private fun obtainAdRequest(): AdRequest {
        // With no arguments, the matching loop below can only accept a constructor that takes no
        // parameters.
        val args = arrayOf<Any>()
        val constructors = AdRequest::class.java.constructors
        var call: ApiCall<*>? = ApiCall.InstancePool.apiCache[AdRequest::class.java.name] as? AdRequest
        if (call == null) {
            for (constructor in constructors) {
                val ps = constructor.parameterTypes
                // The first no-parameter constructor wins; any constructor with parameters fails
                // the size check below and is skipped.
                if (ps.isEmpty() && args.isEmpty()) {
                    call = AdRequest::class.java.newInstance()
                    break
                }
                if (ps.size != args.size) continue
                var matched = true
                for (index in ps.indices) {
                    matched = ps[index].isEqualType(args[index].javaClass)
                    if (!matched) break
                }
                if (!matched) continue
                call = AdRequest::class.java.getConstructor(*ps).newInstance(*args)
                break
            }
            // Reached when AdRequest has no public no-argument constructor.
            if (call == null) {
                throw IllegalArgumentException("It are incorect arguments!! Maybe argument's type or argument size is wrong.")
            }
            // Convertible requests are told their own class before use.
            if (call is Convertible) {
                call.klass(AdRequest::class.java)
            }
            // Only requests that report themselves as singletons are put into the shared pool;
            // other instances are built anew on each call.
            if (call.isSingleton()) {
                ApiCall.InstancePool.cache("", call)
            }
        }
        return call as AdRequest
    }

}
