package quatevan.ads

/**
 * What a carousel presenter takes from its components: the banner parameters, and the size
 * calculator, adapter and load launcher made from them.
 */
internal interface BannerComponentsSpec {
  val params: BannerParams

  fun createView(): AdSizeCalculator

  fun createAdapter(): BaseCarouselAdapter

  fun createLoader(): AdLoadLauncher
}
