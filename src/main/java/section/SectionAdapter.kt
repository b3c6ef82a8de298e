package section

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapter.DataBindingListAdapter
import app.databinding.CoordinateItemBinding3
import app.factory.AppExecutors
import app.torvilix.CoordinateDiffCallback
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate

/**
 * One curation row of the outfit feed (item_coordinate, scrolled sideways): a tap reports the
 * outfit, its position in the row and the row's curation index.
 */
class SectionAdapter(
    appExecutors: AppExecutors,
    private val onItemClick: (Coordinate, Int, Int) -> Unit,
    var sectionIndex: Int,
) : DataBindingListAdapter<Any, CoordinateItemBinding3>(appExecutors, CoordinateDiffCallback()) {

    override fun createBinding(parent: ViewGroup, viewType: Int): CoordinateItemBinding3 =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_coordinate, parent, false)

    override fun bindItem(binding: CoordinateItemBinding3, item: Any, position: Int) {
        val coordinate = item as Coordinate
        binding.setCoordinate(coordinate)
        binding.root.setOnClickListener { onItemClick(coordinate, position, sectionIndex) }
    }
}
