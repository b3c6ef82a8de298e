/*
 * Binds each Coordinate into an inflated CoordinateItemBinding and hands its click to a
 * CoordinateClickListener built from this adapter, the item, its position and 1. The list holds
 * Any, so a non-Coordinate item fails the cast in bindItem.
 */
package section

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.DataBindingListAdapter
import app.databinding.CoordinateItemBinding
import app.factory.AppExecutors
import app.torvilix.CoordinateClickListener
import app.torvilix.CoordinateDiffCallback
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate

/**
 * The recommended-outfit grid of the outfit feed (item_grid_recommended_coordinate): a tap reports
 * the outfit and its position, with no curation index.
 */
class CoordinateSheetHost(
    appExecutors: AppExecutors,
    val onItemClick: (Coordinate, Int, Int?) -> Unit,
) : DataBindingListAdapter<Any, CoordinateItemBinding>(appExecutors, CoordinateDiffCallback()) {

    /**
     * The binding is inflated with attachToParent false because RecyclerView adds the view itself.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): CoordinateItemBinding =
        CoordinateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bindItem(binding: CoordinateItemBinding, item: Any, position: Int) {
        val coordinate = item as Coordinate
        binding.setCoordinate(coordinate)
        binding.root.setOnClickListener(CoordinateClickListener(this, coordinate, position, 1))
    }
}
