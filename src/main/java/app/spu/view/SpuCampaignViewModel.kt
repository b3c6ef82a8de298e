/*
 * Holds the display state of one SPU campaign as LiveData fields for the holder views to observe.
 * bindCampaign copies one campaign into each of the mutable fields, picking drawables and strings
 * from the app resources. It also stores the campaign itself for click handlers, next to a
 * listener that is assigned from outside. The init block derives one combined flag from two of
 * those fields.
 */
package app.spu.view

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import app.factory.toTrimmedString
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaign
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaignType
import jp.co.valvilio.fashionAndroid.ui.mypage.spu.detail.SpuDetailAdapter

class SpuCampaignViewModel(private val app: Application) : AndroidViewModel(app) {

    val expanded = MutableLiveData<Boolean>()

    val iconDrawable = MutableLiveData<Drawable?>()

    val iconUrl = MutableLiveData<String>()
    val statusIconUrl = MutableLiveData<String?>()

    val subtitle = MutableLiveData<String?>()

    val description = MutableLiveData<String>()

    val rateText = MutableLiveData<String>()

    val rateTypeText = MutableLiveData<String>()

    val notBasePoint = MutableLiveData<Boolean>()

    val showLink = MutableLiveData<Boolean>()

    val qualifiedDistinct: LiveData<Boolean>

    val rateDescription = MutableLiveData<String>()
    val isBaseType = MutableLiveData<Boolean>()

    /**
     * Values are set synchronously through value, so this must run on the main thread, and
     * observers that are already attached see each change.
     */
    fun bindCampaign(campaign: SpuCampaign) {
        this.campaign = campaign

        val resId = if (campaign.qualified == true) {
            R.drawable.bg_rounded_member_light_on
        } else {
            R.drawable.bg_rounded_member_light_off
        }

        iconDrawable.value = ResourcesCompat.getDrawable(app.resources, resId, null)
        iconUrl.value = campaign.icon
        statusIconUrl.value = campaign.statusIcon
        subtitle.value = campaign.subtitle
        description.value = campaign.description
        // The link is shown only when one exists and the campaign id differs from the one compared
        // here.
        showLink.value = !campaign.link.isNullOrEmpty() && campaign.spuxCampaignId != "rakutenRBA"
        expanded.value = campaign.isExpanded
        // A null rate shows as "-" both here and inside the rateDescription format string.
        rateText.value = campaign.rate?.toTrimmedString() ?: "-"
        rateTypeText.value = if (campaign.isVariableRate == true) {
            app.getString(R.string.spu_status_label_variable_rate)
        } else {
            app.getString(R.string.spu_status_label)
        }
        notBasePoint.value = !campaign.isBasePoint
        rateDescription.value = app.getString(R.string.spu_merchant_points_format, campaign.rate?.toTrimmedString() ?: "-")
        isBaseType.value = campaign.header.type == SpuCampaignType.Base
    }

    var campaign: SpuCampaign? = null
    var listener: SpuDetailAdapter.Listener? = null
    /**
     * The combined flag starts at false and is recomputed whenever expanded or showLink emits, so
     * it is true only while both are true. distinctUntilChanged drops repeated equal results: for
     * example, expanded turning true while showLink stays false emits nothing new.
     */
    init {
        val mediatorLiveData = MediatorLiveData<Boolean>().apply {
            value = false
        }
        listOf(expanded, showLink).forEach {
            mediatorLiveData.addSource(it) {
                mediatorLiveData.value = expanded.value == true && showLink.value == true
            }
        }
        qualifiedDistinct = mediatorLiveData.distinctUntilChanged()
    }
}
