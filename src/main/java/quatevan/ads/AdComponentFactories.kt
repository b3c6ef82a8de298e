/*
 * Groups stateless factory methods, each in the companion object of a nested class, that supply
 * the package's ad components: bid requesters and validators, an impression reporter, a
 * viewability tracker, an OM client, loader models, the bid mode, ad views and size calculators.
 * Most of them return a new object on each call. ApiCallDispatcher instead reuses a pooled
 * request, builds one by reflection when the pool has none, and enqueues the impression URL on the
 * Dispatcher executor.
 */
package quatevan.ads

import com.valvilio.android.ads.core.api.ApiCall
import com.valvilio.android.ads.core.api.Convertible
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.core.lang.isEqualType
import com.valvilio.android.ads.runa.AdLoader
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse
import com.valvilio.android.ads.runa.om.OmClient
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

class AdComponentFactories {

	/**
	 * Manage thread.
	 */
	class ThreadSupplier {

		companion object {

			fun currentThread(): Thread = Thread.currentThread()
		}
	}

	class CallbackRegistry {
		companion object {
			/**
			 * Values are weak references, so a stored listener can be garbage collected once
			 * nothing else holds it, and its get() then returns null.
			 */
			fun createRegistry() = ConcurrentHashMap<String, ConcurrentHashMap<Int, WeakReference<ActivityStateListener>>>()
		}
	}

	class BidClientFactory {

		companion object {

			fun createBidClient(): BidRequester {
				return BidRequestSender()
			}

			fun createBidResponseClient(): ResponseValidator<Response<BidResponse>> {
				return BannerResponseValidator()
			}

			fun createFallbackBidClient(): ResponseValidator<Response<BidResponse>> {
				return AdLoaderValidationImpl()
			}
		}
	}


	/**
	 * Manage data.
	 */
	class ProviderFactory {

		companion object {

			fun createProvider(): UrlRequester {
				return HttpImpressionReporter()
			}
		}
	}

	/**
	 * Process api call.
	 */
	class ApiCallDispatcher {
		companion object {
			fun requestImpression(impUrl: String, l: (Response<String?>) -> Unit, p: (Response<String?>, Error) -> Unit) {
				// Reuse a cached request instance, or create one through a constructor matching the arguments.
				val args = arrayOf<Any>()
				val constructors = UrlStringRequest::class.java.constructors
				val name = UrlStringRequest::class.java.name
				// A pooled instance skips the reflection below; the safe cast yields null when the
				// entry is missing or is of another type.
				var call = ApiCall.InstancePool.apiCache[name] as? UrlStringRequest
				if (call == null) {
					for (constructor in constructors) {
						val parameterTypes = constructor.parameterTypes
						val instance: Any
						if (parameterTypes.isNotEmpty() || args.isNotEmpty()) {
							if (parameterTypes.size != args.size) continue
							var matched = true
							for (i in parameterTypes.indices) {
								matched = parameterTypes[i].isEqualType(args[i].javaClass)
								if (!matched) break
							}
							if (!matched) continue
							instance = UrlStringRequest::class.java.getConstructor(*parameterTypes).newInstance(*args)
						} else {
							instance = UrlStringRequest::class.java.newInstance()
						}
						call = instance as UrlStringRequest
						break
					}
					// Reached only when the class has no public no-argument constructor.
					if (call == null) {
						throw IllegalArgumentException("It are incorect arguments!! Maybe argument's type or argument size is wrong.")
					}
					if (call is Convertible) {
						call.klass(UrlStringRequest::class.java)
					}
					// Only instances that report themselves as singletons are handed to the pool;
					// all others are rebuilt on every call.
					if (call.isSingleton()) {
						ApiCall.InstancePool.cache("", call)
					}
				}
				// l and p are passed through unchanged as the enqueue callbacks; p also receives
				// an Error.
				call.setUrl(impUrl).requestSchedule(Dispatcher.getExecutor()).enqueue(l, p, false)
			}
		}
	}

	class AdNetworkFactory {

		companion object {

			fun createAdNetwork(): ViewabilityTracker {
				return ViewabilityTracker3(ViewabilityTrackerImpl())
			}
		}
	}

	/**
	 * Create omClient.
	 */
	class OmClientFactory {

		companion object {

			fun getOmClient(): OmClient {
				return createOmClient()
			}

			private fun createOmClient(): OmClient {
				// The debug build flag chooses the partner name and SDK version the OM client is
				// created with.
				return if (AdsBuildConfig.debug) {
					OmClient.Instance.factory(partnerName = "SamplePartner", sdkVersion = "1.11.1")
				} else {
					OmClient.Instance.factory(partnerName = "", sdkVersion = "")
				}
			}

		}
	}

	/**
	 * Create adLoader.
	 */
	class AdLoaderCreator {

		companion object {

			fun createAdLoader(adLoader: AdLoader, iAdLoader: AdLoaderCore): BannerAdLoadModel {
				return BannerAdLoadModel(adLoader, iAdLoader)
			}
		}
	}

	/**
	 * Create whole bid mode.
	 */
	class BidModeFactory {

		companion object {

			fun getBidMode(): BidRequester2 {
				return AdLoadMode.MULTIPLE
			}
		}
	}

	class AdViewFactory {

		companion object {

			fun createAdView(viewId: Int, adSpotId: String = "", adSpotCode: String = "", defaultAdView: () -> AdView): AdView {
				return defaultAdView()
			}

		}

	}

	class AdSizeFactory {

		companion object {
			fun createAdSize(adView: AdView, adSizeType: ViewSizeSpec): AdSizeCalculator {
				// The calculator starts from the view's own default size and the requested size
				// spec.
				return CustomSizeCalculator(adView, adView.defaultAdSize, adSizeType)
			}
		}
	}

}
