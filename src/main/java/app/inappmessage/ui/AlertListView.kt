/*
 * Shows alerts as a vertical RecyclerView list inside a BaseLifecycleView. setupViews reads the
 * binding that createContentView assigns, so createContentView must run first. prepareLayout picks
 * the view model, and when the view has a positive id, factory must already be assigned.
 */
package app.inappmessage.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.alert.AlertAdapter
import app.alert.AlertType
import app.base.BaseLifecycleView
import app.databinding.LinearRecyclerBinding
import jp.co.valvilio.fashionAndroid.R

class AlertListView(context: Context) : BaseLifecycleView(context) {

    lateinit var viewModel: AlertViewModel

    lateinit var binding: LinearRecyclerBinding

    lateinit var adapter: AlertAdapter

    lateinit var factory: ViewModelProvider.Factory

    override val viewModelFactory: ViewModelProvider.Factory get() = factory

    override fun setupViews() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // The new adapter is stored in this view's field and then handed to the list, so both
            // refer to one instance.
            this@AlertListView.adapter = AlertAdapter(context, AlertType.ALERT)
            this.adapter = this@AlertListView.adapter
        }
    }

    override fun createContentView(): View {
        binding = inflateBinding(R.layout.home_alert_banner_widget_view) as LinearRecyclerBinding

        return binding.root
    }

    override fun prepareLayout() {
        // A positive id keys the view model in the activity's ViewModelStore, so views with the
        // same id share one retained instance. Otherwise a fresh, unretained instance is built by
        // reflection through the first constructor.
        viewModel = if (id > 0) {
            ViewModelProvider(context as FragmentActivity, viewModelFactory)
                .get(id.toString(), AlertViewModel::class.java)
        } else if (context is Activity) {
            AlertViewModel::class.constructors.first().call((context as Activity).application)
        } else {
            AlertViewModel::class.constructors.first().call((context as ContextWrapper).applicationContext)
        }
    }

}
