package app.mypage

import jp.co.valvilio.fashionAndroid.ui.mypage.MyPageFragment

class MyPageRefreshObserver(private val fragment: MyPageFragment): (Boolean?) -> Unit {
    override fun invoke(isLoaded: Boolean?) {
        // Every emission (false and null too) ends the page's pull-to-refresh state.
        fragment.binding.lottieRefreshLayout.refresh()
    }
}
