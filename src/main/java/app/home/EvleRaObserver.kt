package app.home

import android.view.View
import app.constants.LoadState as Status
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.EvleRa
import app.home.TopFragment as HomeFragment2

class EvleRaObserver(val viewModel: HomeFragment2) : (Resource<EvleRa>) -> Unit {
    override fun invoke(resource: Resource<EvleRa>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // An empty list hides the section, but a non-null EvleRa still reaches showMag.
                // Null data skips it.
                viewModel.binding.evleraSection.visibility = if ((resource.data as EvleRa?)?.list.isNullOrEmpty()) View.GONE else View.VISIBLE
                (resource.data as EvleRa?)?.let { viewModel.evleRaWidgetView.showMag(it, viewModel.isWebViewVisible()) }
            }
            // Loading keeps the current visibility.
            Status.LOADING -> {
            }
            // Refreshing and empty keep the current visibility too.
            Status.REFRESH_LOADING, Status.EMPTY -> {
            }
            Status.ERROR -> {
                viewModel.binding.evleraSection.visibility = View.GONE
            }
        }
    }


}
