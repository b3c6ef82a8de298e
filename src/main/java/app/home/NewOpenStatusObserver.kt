/*
 * Maps each load state of the new-open resource onto its section. Success sets visibility from
 * whether the list has entries and binds the data, error hides the section, and loading,
 * refreshing and empty leave it unchanged.
 */
package app.home

import android.view.View
import app.constants.LoadState as Status
import jp.co.valvilio.fashionAndroid.models.datas.NewOpen
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import app.home.TopFragment as HomeFragment2

class NewOpenStatusObserver(private val viewModel: HomeFragment2) : (Resource<NewOpen>) -> Unit {
    override fun invoke(resource: Resource<NewOpen>) {
        when (resource.status) {
            Status.SUCCESS -> {
                viewModel.binding.newOpenSection.visibility = if ((resource.data as NewOpen?)?.list.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The widget is bound even when the data is null or its list is empty, so it must
                // accept null.
                viewModel.newOpenWidgetView.bindOpenInfo(resource.data as NewOpen?, viewModel.isWebViewVisible())
            }
            Status.LOADING -> {
            }
            // Refreshing and empty keep the current visibility too.
            Status.REFRESH_LOADING, Status.EMPTY -> {
            }
            Status.ERROR -> {
                viewModel.binding.newOpenSection.visibility = View.GONE
            }
        }
    }

}
