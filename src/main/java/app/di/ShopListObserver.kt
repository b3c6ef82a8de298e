/*
 * Handles a new shop list for the fragment: stops the loading animation, replaces the fragment's
 * shop list in place, tells the adapter that everything changed, then posts a task on the tabs
 * view.
 */
package app.di

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import app.factory.hideAndResetAnimation

import jp.co.valvilio.fashionAndroid.models.datas.SearchShop
import jp.co.valvilio.fashionAndroid.ui.favorite.shop.CybeZaListFragment

import tasks2.DispatchRunnable

class ShopListObserver(val fragment: CybeZaListFragment) : Function1<List<*>?, Unit> {
    override fun invoke(list: List<*>?) {
        if (list != null) {
            val binding = fragment.binding
            val animationView: LottieAnimationView = binding.lottieAnimationView.animationView
            animationView.hideAndResetAnimation()

            val adapter: RecyclerView.Adapter<*> = fragment.shopAdapter
            val shops: ArrayList<SearchShop> = fragment.shops
            shops.clear()
            shops.addAll(list as Collection<SearchShop>)
            // This is a full refresh, since no per-item changes are computed.
            adapter.notifyDataSetChanged()

            val latestBinding = fragment.binding
            val tabs: View = latestBinding.tabs
            // Posted, so it runs later on the UI thread, after this refresh call returns.
            tabs.post(DispatchRunnable(tabs, 9, fragment))
        }
    }
}
