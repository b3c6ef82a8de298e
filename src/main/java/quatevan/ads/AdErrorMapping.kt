/*
 * Maps an ad or HTTP failure state onto the coarser ErrorState categories; any state not listed
 * falls back to INTERNAL_ERROR.
 */
package quatevan.ads

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.State
import com.valvilio.android.ads.runa.ErrorState

/**
 * Both timeout kinds become TIME_OUT, and a Collapsed ad counts as UNFILLED.
 */
fun State.toErrorState(): ErrorState {
  return when (this) {
    is AdErrorState.NO_CONTENT,
    is AdErrorState.NO_DATA,
    is AdErrorState.Collapsed -> ErrorState.UNFILLED
    is AdErrorState.ADVIEW_ERROR,
    is AdErrorState.RENDERING_ERROR -> ErrorState.FATAL_ERROR
    is AdErrorState.TIME_OUT -> ErrorState.TIME_OUT
    is Error.NETWORK_ERROR -> ErrorState.NETWORK_ERROR
    is Error.TIMEOUT_ERROR -> ErrorState.TIME_OUT
    else -> ErrorState.INTERNAL_ERROR
  }
}
