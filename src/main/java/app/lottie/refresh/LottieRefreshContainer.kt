package app.lottie.refresh

/** The pull-to-refresh layout, under the name its offset listeners use. */
typealias LottieRefreshContainer = jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout
