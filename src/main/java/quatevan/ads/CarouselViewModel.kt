package quatevan.ads

import android.view.View

/**
 * The two stacked children of a carousel container, with their heights: the ads on top and the
 * page indicator below.
 */
internal interface CarouselViewModel {
  val topView: View?

  val topHeight: Int

  val bottomView: View?

  val bottomHeight: Int
}
