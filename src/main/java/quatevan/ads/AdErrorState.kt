/*
 * Defines the closed set of ad failure states. Each state is a RuntimeException that carries an
 * optional ErrorDetail, whose message and reason become the exception's message and cause,
 * together with an isOpen flag that the dispatcher reads when choosing how loudly to log.
 */
package quatevan.ads

import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.http.State

/**
 * Subclasses override detail and isOpen and pass them up to this constructor, so the exception
 * text and cause come from the subclass's values.
 */
sealed class AdErrorState(
  open val detail: ErrorDetail? = null,
  open val isOpen: Boolean = false
) : RuntimeException(detail?.message, detail?.reason), State {

  data class TIME_OUT(
    override val detail: ErrorDetail? = null,
    override val isOpen: Boolean = false
  ) : AdErrorState(detail, isOpen)

  data class RENDERING_ERROR(
    override val detail: ErrorDetail? = null,
    override val isOpen: Boolean = false
  ) : AdErrorState(detail, isOpen)

  data class NO_DATA(
    override val detail: ErrorDetail? = null,
    override val isOpen: Boolean = false
  ) : AdErrorState(detail, isOpen)

  /**
   * With no isOpen parameter, isOpen is always false here, and detail defaults to a fixed
   * ErrorDetail rather than null.
   */
  data class NO_CONTENT(
    override val detail: ErrorDetail? = ErrorDetail("no_content")
  ) : AdErrorState(detail)

  data class ADVIEW_ERROR(
    override val detail: ErrorDetail? = null,
    override val isOpen: Boolean = false
  ) : AdErrorState(detail, isOpen)

  /**
   * A singleton with no detail; the dispatcher sends it when a render collapse is reported.
   */
  object Collapsed : AdErrorState()

  data class WEBVIEW_ERROR(
    override val detail: ErrorDetail? = null,
    override val isOpen: Boolean = false
  ) : AdErrorState(detail, isOpen)

  data class OTHER(
    override val detail: ErrorDetail? = null,
    override val isOpen: Boolean = false
  ) : AdErrorState(detail, isOpen)

}
