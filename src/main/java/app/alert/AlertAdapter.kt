package app.alert

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageOnlyBinding
import app.databinding.SingleTextBinding5
import app.factory.openUrl
import app.inappmessage.adapter.AlertItem
import jp.co.valvilio.fashionAndroid.R
import model.ImageViewModel

/**
 * The rows of the home's alert banner (text, item_alert_banner) or campaign banner list (image,
 * item_campaign_banner). The owner fills [items] and notifies; a tap opens the row's link.
 */
class AlertAdapter(private val context: Context, private val type: AlertType) :
    RecyclerView.Adapter<AlertAdapter.ViewHolder>() {

    val items: MutableList<AlertItem> = ArrayList()

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = if (type == AlertType.ALERT) R.layout.item_alert_banner else R.layout.item_campaign_banner
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        when (val binding = holder.binding) {
            is SingleTextBinding5 -> binding.labelText.text = item.message
            is ImageOnlyBinding -> binding.image.setViewModel(ImageViewModel(url = item.imgUrl))
        }
        // A row without a link opens nothing.
        holder.itemView.setOnClickListener { item.link?.let { context.openUrl(it) } }
    }

    override fun getItemCount(): Int = items.size
}
