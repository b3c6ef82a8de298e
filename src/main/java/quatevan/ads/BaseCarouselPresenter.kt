package quatevan.ads

import android.util.Size
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.android.ads.runa.internal.presentation.view.CarouselIndicatorView

/**
 * Base of a carousel presenter: the carousel view measures and shows through it, and its
 * container lays out the recycler on top and the indicator below.
 */
internal abstract class BaseCarouselPresenter : CarouselViewModel {
  abstract val recyclerView: RecyclerView?

  abstract val indicatorView: CarouselIndicatorView?

  abstract val isLoading: Boolean

  abstract val totalHeight: Int

  abstract val itemHeight: Int

  abstract val indicatorMargin: Int

  abstract fun measure(w: Int, h: Int): Size

  abstract fun show()

  override val topView: View? get() = recyclerView

  override val topHeight: Int get() = itemHeight

  override val bottomView: View? get() = indicatorView

  override val bottomHeight: Int get() = indicatorMargin
}
