/*
 * Shows a vertical list of campaign alerts, fed by an AlertAdapter, in a RecyclerView.
 * createContentView inflates the binding, and setupViews then wires up the list and keeps the
 * adapter in a field. prepareLayout picks a CampaignViewModel in the same way BannerView does.
 */
package app.home.banner

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.fashionAndroid.R
import app.alert.AlertAdapter
import app.alert.AlertType
import app.base.BaseLifecycleView
import app.databinding.ItemListBinding

class CampaignListView @JvmOverloads constructor(context: Context) : BaseLifecycleView(context) {

    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: CampaignViewModel
    lateinit var binding: ItemListBinding
    lateinit var adapter: AlertAdapter
    override val viewModelFactory: ViewModelProvider.Factory
        get() = factory

    override fun setupViews() {
        // The binding must already be inflated by createContentView, or this lateinit read throws.
        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            // Inside apply, a bare adapter refers to the RecyclerView's own, so the label is
            // needed to store the same adapter in this view's field as well.
            adapter = AlertAdapter(context, AlertType.CAMPAIGN).also { this@CampaignListView.adapter = it }
        }
    }

    override fun createContentView(): View {
        binding = inflateBinding(R.layout.home_campaign_banner_widget_view) as ItemListBinding
        return binding.root
    }

    override fun prepareLayout() {
        // The context must be a FragmentActivity on this branch, or the cast throws.
        viewModel = if (id > 0) {
            val activity: FragmentActivity = context as FragmentActivity
            ViewModelProvider(activity, viewModelFactory)[id.toString(), CampaignViewModel::class.java]
        } else {
            CampaignViewModel::class.constructors.first().call(
                when (context) {
                    is Activity -> (context as Activity).application
                    else -> (context as ContextWrapper).applicationContext
                }
            )
        }
    }
}
