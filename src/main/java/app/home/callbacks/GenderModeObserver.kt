/*
 * Reacts to gender-mode changes by switching the home fragment between its normal layout and the
 * gender picker, so app bar and bottom bar visibility are always the opposite of the picker's.
 * When the fragment is resumed and the navigation gate is open, it also replays a pending deep
 * link. It then asks the fragment to check notification permission.
 */
package app.home.callbacks

import android.view.View
import androidx.lifecycle.Lifecycle
import model.ImageViewModel
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import offset.OffsetProvider

/** 性别模式观察者：切换 AppBar 与性别选择页的显示，在 RESUMED 时处理积压的 DeepLink，并检查通知权限 */
class GenderModeObserver(private val fragment: HomeFragment) : (Boolean?) -> Unit {
    override fun invoke(isGenderMode: Boolean?) {
        // A null value leaves the whole layout untouched and skips the permission check.
        isGenderMode?.apply {
            val binding = fragment.binding
            // 1. 设置 AppBar 显示逻辑
            binding.appBarLayout.visibility = if (this) View.GONE else View.VISIBLE

            // 2. 设置性别选择（choose gender screen）显示逻辑和背景
            binding.genderSelectView.rootView.visibility = if (this) View.VISIBLE else View.GONE
            // The background image is loaded only on entering gender mode and is not cleared on
            // leaving it.
            if (this) {
                val offset = OffsetProvider(ViewCenterOffset(fragment))
                val model = ImageViewModel(
                    url = "https://brandavenue.r10s.jp/img/library/app/genderswitch/bg_image.png",
                    transformation = offset
                )
                binding.genderSelectView.backgroundImage.setViewModel(model)
            }

            // 3. 关闭按钮逻辑：仅在已有保存的性别时显示
            binding.genderSelectView.closeButton.visibility =
                if (fragment.homeViewModel.savedGender.value != null) View.VISIBLE else View.GONE

            //底部导航栏
            val mainActivity = fragment.activity as? MainActivity
            mainActivity?.setBottomBarVisible(!this)

            fragment.updateBadgeVisibility(binding.tabLayout.selectedTabPosition)

            // Runs the same deep-link replay as HomeViewModel.finishGenderSelection, but only when
            // resumed with readyGate true, and without the delayed tab reset.
            if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                val nav = fragment.homeViewModel.navigation
                if (nav.readyGate.value == true) {
                    nav.loginReady.value = true
                    nav.deepLinkResumer.let { r ->
                        if (r.uri != null) nav.handleUri(r.uri!!, r.isExternal, false, r.shouldNotify)
                    }
                }
            }
            fragment.checkNotificationPermission()
        }
    }
}
