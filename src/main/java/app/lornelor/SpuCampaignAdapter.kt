/*
 * Shows a mutable list of campaigns as CampaignItemView rows and reports taps with the row's
 * position and item. Binding sets the row's LiveData and stores the position in the item view's
 * tag. The click handler reads the tag back, so one handler set at creation serves every later
 * bind.
 */
package app.lornelor

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaign

class SpuCampaignAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface CampaignClickListener {
        fun onCampaignClick(position: Int, campaign: SpuCampaign)
    }

    /**
     * The listener is read at click time, so replacing it also affects rows that already exist.
     */
    var listener: CampaignClickListener? = null
    var items = mutableListOf<SpuCampaign>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder.itemView.tag = position
        if (viewHolder is CampaignViewHolder) {
            val campaign = items[position]
            viewHolder.view.spuCampaign.value = campaign
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = CampaignItemView(parent.context)
        view.setOnClickListener {
            // The bound position is kept in the item view's tag
            val position = view.tag as? Int ?: return@setOnClickListener
            listener?.onCampaignClick(position, items[position])
        }
        return CampaignViewHolder(view)
    }

    class CampaignViewHolder(val view: CampaignItemView) : RecyclerView.ViewHolder(view)

}
