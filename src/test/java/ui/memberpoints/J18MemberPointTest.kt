package ui.memberpoints

import android.view.View
import app.home.HomeBoot
import app.home.loginSection
import app.home.memberPointSection
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J18: logged out, the home feed shows the login card (its message and the word to log in) and not the member points; the member
 * point card shows the member's name and points once its data is published.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J18MemberPointTest {
    @Test
    fun loginCardWhileLoggedOutAndMemberPointsShown() = HomeBoot.home { _, top, _ ->
        assertEquals(View.VISIBLE, top.binding.loginSection.visibility)
        assertEquals(top.loginCardView, top.binding.loginSection.getChildAt(0))
        assertEquals(true, top.loginCardView.height > 0 && top.loginCardView.binding.leftPanel.childCount > 0)
        assertEquals(View.GONE, top.binding.memberPointSection.visibility)
        val card = top.memberPointView
        card.viewModel.memberPointData.value = Resource.success(MemberPointDataModel("Hanako", 0, 1200, 300))
        HomeBoot.settle(ms = 200)
        assertEquals("Hanako", card.binding.firstText.text.toString())
        assertEquals(true, card.binding.thirdText.text.contains("1,200") || card.binding.thirdText.text.contains("1200"))
    }
}
