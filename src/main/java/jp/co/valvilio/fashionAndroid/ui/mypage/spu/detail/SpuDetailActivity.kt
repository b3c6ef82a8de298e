/*
 * Hosts the SPU detail screen. initState copies the selected campaign, the campaign list and the
 * two point totals from the launching intent into fields. setupViews passes the same four values,
 * under the same keys, as arguments to the navigation graph set on the state holder. setupViews
 * reads only these fields, so it must run after initState for the arguments to carry values.
 */
package jp.co.valvilio.fashionAndroid.ui.mypage.spu.detail

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.base.FragmentHostActivity
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaign

class SpuDetailActivity : FragmentHostActivity() {

    private var selectedCampaign: SpuCampaign? = null
    var campaigns: ArrayList<SpuCampaign>? = null
    var baseTotalPoints: Double? = null
    var campaignTotalPoints: Double? = null

    init {
        // The app component is obtained, but this activity injects no members.
        FashionApp.appComponent
    }

    override fun initState(savedInstanceState: Bundle?) = intent?.run {
        // The safe cast yields null when the extra is absent or is not an SpuCampaign.
        selectedCampaign = this.getParcelableExtra<Parcelable>("SELECTED_CAMPAIGN") as? SpuCampaign
        campaigns = this.getParcelableArrayListExtra<SpuCampaign>("SPU_CAMPAIGN")
        // A missing extra reads as -1.0, which the detail fragment treats as not supplied and
        // ignores.
        baseTotalPoints = this.getDoubleExtra("SPU_MEMBER_TOTAL_BASE_POINTS", -1.0)
        campaignTotalPoints = this.getDoubleExtra("SPU_MEMBER_TOTAL_CAMPAIGN_POINTS", -1.0)
    } ?: Unit

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?) =
        inflater.inflate(R.layout.spu_detail_host, null)

    override fun setupViews() {
        val args = bundleOf(
            "SELECTED_CAMPAIGN" to selectedCampaign,
            "SPU_CAMPAIGN" to campaigns,
            "SPU_MEMBER_TOTAL_BASE_POINTS" to baseTotalPoints,
            "SPU_MEMBER_TOTAL_CAMPAIGN_POINTS" to campaignTotalPoints
        )
        stateHolder.setGraph(R.xml.spu_detail_navigation, args)
    }
}
