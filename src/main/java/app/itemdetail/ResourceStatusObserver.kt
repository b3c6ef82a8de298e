/*
 * Drives the sheet's list from a loading resource. LOADING hides the error view and plays the
 * animation, SUCCESS stops the animation and fills the list, and ERROR shows the empty state.
 */
package app.itemdetail

import android.view.View
import app.constants.LoadState
import app.factory.hideAndResetAnimation
import app.factory.showAndPlayAnimation
import jp.co.valvilio.fashionAndroid.models.datas.ItemDetail
import jp.co.valvilio.fashionAndroid.models.datas.Resource

class ResourceStatusObserver(private val fragment: ModelSheetFragment) :
    (Resource<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Resource<*>) {
        when (it.status) {
            LoadState.SUCCESS -> {
                fragment.binding.animationView.animationView.hideAndResetAnimation()

                // Read before the list is replaced, so the sizing listener is attached only on the
                // first non-empty load; later refreshes keep the sheet's current state.
                val wasEmpty = fragment.favoriteItems.isEmpty()
                val list = it.data as List<ItemDetail>?
                if (list != null) {
                    if (list.isNotEmpty()) {
                        fragment.favoriteItems.clear()
                        fragment.favoriteItems.addAll(list)
                        fragment.favoriteAdapter.notifyDataSetChanged()

                        if (wasEmpty) {
                            val listener = BottomSheetLayoutListener(fragment)
                            fragment.binding.recycler.viewTreeObserver
                                .addOnGlobalLayoutListener(listener)
                        }
                    } else {
                        // An empty result shows the empty state but keeps the previous entries in
                        // favoriteItems.
                        ModelSheetFragment.showEmpty(fragment)
                    }
                }
            }

            LoadState.ERROR -> {
                ModelSheetFragment.showEmpty(fragment)
            }

            LoadState.LOADING -> {
                fragment.binding.errorView.root.visibility = View.GONE

                fragment.binding.animationView.animationView.showAndPlayAnimation()
            }

            else -> {}
        }
    }
}
