/*
 * Base for ad views that register JS handlers and report state. Each size hook returns Size(0, 0)
 * and each callback does nothing until a subclass overrides it.
 */
package quatevan.ads

import android.util.Size
import com.valvilio.android.ads.runa.AdStateListener
import java.io.Serializable

abstract class BaseAdView2 : JsHandlerRegistry, AdStateReporter {

    open val minimumSize: Size get() = Size(0, 0)

    open val maximumSize: Size get() = Size(0, 0)

    open fun measure(w: Int, h: Int, maxHeight: Int, maxWidth: Int): Size = Size(0, 0)

    open fun onSizeChanged(w: Int, h: Int) {}

    open fun setAdStateListener(listener: AdStateListener) {}

    open fun setData(data: Serializable) {}

    open fun onLayoutChanged(b: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}
}
