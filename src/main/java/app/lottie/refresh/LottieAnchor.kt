package app.lottie.refresh

/** Where a child of the refresh layout sits: the Lottie view on top, or (UNKNOWN) the content. */
enum class LottieAnchor {
    UNKNOWN,
    TOPVIEW
}
