/*
 * Shows the SPU detail rows in a RecyclerView and picks a holder from each campaign's
 * spuDetailUiType id. Base rows get an icon holder with the listener, Bonus rows get a plain text
 * holder, and Other rows get an expandable holder with the listener. Any other id, including
 * Footer's -1, gets an inflated footer view. Binding passes the campaign at that position to the
 * holder's view model. The listener is captured when a holder is created, so it must be set before
 * rows are laid out.
 */
package jp.co.valvilio.fashionAndroid.ui.mypage.spu.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaign
import app.spu.view.SimpleTextHolder
import app.spu.view.SpuExpandHolder
import app.spu.view.SpuIconHolder

class SpuDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: Listener? = null
    var campaigns: MutableList<SpuCampaign> = mutableListOf()

    override fun getItemCount(): Int = campaigns.size

    /**
     * The id returned here is what onCreateViewHolder matches on, so a campaign typed Other (2)
     * gets the expandable holder.
     */
    override fun getItemViewType(position: Int): Int = campaigns[position].spuDetailUiType.typeId

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BaseCampaignViewHolder -> {
                val uiCampaign = campaigns[position]
                holder.binding.viewModel.bindCampaign(uiCampaign)
                // The holder's listener was fixed when the holder was created, so changing
                // adapter.listener later reaches only holders created after the change.
                holder.binding.viewModel.listener = holder.listener
            }
            is InfoViewHolder -> {
                val uiCampaign = campaigns[position]
                holder.binding.viewModel.bindCampaign(uiCampaign)
            }
            is BonusCampaignViewHolder -> {
                val uiCampaign = campaigns[position]
                holder.binding.viewModel.bindCampaign(uiCampaign)
                holder.binding.viewModel.listener = holder.listener
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            UiType.Base.typeId -> BaseCampaignViewHolder(
                SpuIconHolder(parent.context, parent),
                listener
            )
            UiType.Bonus.typeId -> InfoViewHolder(
                SimpleTextHolder(parent.context, parent)
            )
            UiType.Other.typeId -> BonusCampaignViewHolder(
                SpuExpandHolder(parent.context, parent),
                listener
            )
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_spu_detail_footer, parent, false)
                PlaceholderViewHolder(view)
            }
        }
    }

    class BaseCampaignViewHolder(val binding: SpuIconHolder, val listener: Listener?) : RecyclerView.ViewHolder(binding)
    class BonusCampaignViewHolder(val binding: SpuExpandHolder, val listener: Listener?) : RecyclerView.ViewHolder(binding)
    class InfoViewHolder(val binding: SimpleTextHolder): RecyclerView.ViewHolder(binding)
    /**
     * Footer rows need no data, which is why onBindViewHolder has no branch for this holder.
     */
    class PlaceholderViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)

    /**
     * The typeId values must stay distinct, because onCreateViewHolder tells the row kinds apart
     * only by these numbers.
     */
    sealed class UiType(val typeId: Int) {
        object Footer : UiType(-1)
        object Bonus : UiType(1) // Bonus
        object Base : UiType(0) // Base
        object Other: UiType(2)
    }

    interface Listener {
        fun openUrl(type: String?, url: String?)
        fun openPointInfo()
        fun onCampaignSelected(campaign: SpuCampaign)
    }
}
