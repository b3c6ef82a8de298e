/*
 * Shows disclaimers as DisclaimerItemView rows and forwards the URL of a tapped row. A row is
 * enabled only when its iconUrl is non-null, and a tap on a row whose url is null reports nothing.
 * As in the campaign adapter, the bound position travels through the view's tag.
 */
package app.lornelor

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.fashionAndroid.models.datas.SpuDisclaimer

class SpuDisclaimerAdapter : RecyclerView.Adapter<DisclaimerViewHolder>() {

    interface DisclaimerClickListener {
        fun onDisclaimerClick(url: String)
    }

    var listener: DisclaimerClickListener? = null
    var items = mutableListOf<SpuDisclaimer>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: DisclaimerViewHolder, position: Int) {
        holder.itemView.tag = position
        val spuDisclaimer = items[position]
        // An empty but non-null iconUrl still enables the row.
        holder.view.enabled.value = spuDisclaimer.iconUrl != null
        holder.view.text.value = spuDisclaimer.text
        holder.view.icon.value = spuDisclaimer.iconUrl
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisclaimerViewHolder {
        val view = DisclaimerItemView(parent.context)
        view.setOnClickListener { clicked ->
            // The bound position is kept in the item view's tag
            val position = clicked.tag as? Int ?: return@setOnClickListener
            items[position].url?.let { listener?.onDisclaimerClick(it) }
        }
        return DisclaimerViewHolder(view)
    }
}
