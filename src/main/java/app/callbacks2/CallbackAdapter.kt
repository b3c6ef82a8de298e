package app.callbacks2

import app.home.TopFragment
import com.braze.Braze
import com.braze.IBrazeEndpointProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.d_2
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.F_2
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CountDownLatch
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import transport.LoginActionCallback
import tasks.Continuation
import tasks.OnSuccessListener
import tasks.SuccessContinuation
import tasks.Task

/**
 * Each override casts target to a different type, so an instance works only through the one
 * interface matching what it was built with. Any other call throws ClassCastException.
 */
class CallbackAdapter(val target: Any) : IBrazeEndpointProvider, Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>, OnSuccessListener<Any?>, SuccessContinuation<Any?, Any?>,
    LoginActionCallback<Any?, Any?>, d_2.b_2, F_2 {

  override fun apply(o: Any?) = EventGDTLogger.a(target as EventGDTLogger, o as SessionEvent)

  override fun onSuccess(o: Any?) = RemoteConfigManager.b(target as RemoteConfigManager, o as Boolean?)

  override fun then(result: Task<Any?>) = Utils.b(target as CountDownLatch, result)

  override fun then(container: Any?) =
    ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, container as ConfigContainer)

  override fun c(tab: TabLayout.g_2, position: Int) {
    val fragment = target as TopFragment
    val inflater = LayoutInflater.from(fragment.context)
    // The tab layout is passed only for layout parameters. attachToRoot is false because the view
    // is attached through the tab below.
    val tabView = inflater.inflate(2131558719, fragment.binding.tabLayout, false) as TextView
    // attach the custom view and refresh the tab
    tab.e = tabView
    tab.h?.d()
    // position must be a valid index into rankingPagers, otherwise this throws
    // IndexOutOfBoundsException.
    tabView.text = fragment.rankingPagers[position].categoryName
    tabView.includeFontPadding = false
  }

  override fun handle(provider: Provider<Any?>) = AnalyticsDeferredProxy.a(target as AnalyticsDeferredProxy, provider)

  override fun a(uri: Uri): Uri = Braze.Companion.a(uri, target as String)

  override fun d(bundle: Bundle, requestKey: String) {
    val fragment = target as SearchResultFragment
    // restore the saved list position, then close the bottom sheet
    val state: Parcelable? = fragment.viewModel.listState
    // With no saved state the list keeps its current position, but the bottom sheet is still
    // closed.
    if (state != null) {
      val layoutManager: RecyclerView.p_2? = fragment.binding.recyclerView.layoutManager
      // Skipped when the RecyclerView has no layout manager.
      layoutManager?.p0(state)
    }
    fragment.bottomSheet?.p()
  }

}
