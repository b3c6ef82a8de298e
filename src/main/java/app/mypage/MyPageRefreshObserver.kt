package app.mypage

import jp.co.valvilio.fashionAndroid.ui.mypage.MyPageFragment

class MyPageRefreshObserver(private val fragment: MyPageFragment): (Boolean?) -> Unit {
    override fun invoke(isLoaded: Boolean?) {
        // This refreshes on every emission, including false and null.
        fragment.binding.lottieRefreshLayout.refresh()
    }
}
