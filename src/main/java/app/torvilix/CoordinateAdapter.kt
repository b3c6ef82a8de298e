/*
 * Binds each Coordinate in the list to a freshly inflated CoordinateItemBinding and gives its root
 * view a CoordinateClickListener of type 0, which sends taps back to this adapter's
 * itemClickListener with the item and its bound position.
 */
package app.torvilix

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.DataBindingListAdapter
import app.databinding.CoordinateItemBinding
import app.factory.AppExecutors
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate

/**
 * Handles the creation of items in Recommended Coordinate RecyclerView.
 */
class CoordinateAdapter(
    appExecutors: AppExecutors,
    val itemClickListener: (Coordinate, Int) -> Unit,
) :
    DataBindingListAdapter<Any, CoordinateItemBinding>(appExecutors = appExecutors,
        diffCallback = CoordinateDiffCallback()) {

    override fun createBinding(parent: ViewGroup, type: Int): CoordinateItemBinding =
        CoordinateItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)

    override fun bindItem(binding: CoordinateItemBinding, item: Any, position: Int) {
        item.apply {
            // Every item must be a Coordinate; the list is typed Any, so any other item throws
            // here.
            binding.setCoordinate(this as Coordinate)
            // Type 0 makes the listener cast its owner back to CoordinateAdapter, and rebinding a
            // recycled view replaces its old listener.
            binding.root.setOnClickListener(CoordinateClickListener(this@CoordinateAdapter,
                this, position, 0))
        }
    }
}
