package app.torvilix

import androidx.recyclerview.widget.DiffUtil
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate

/**
 * Used by [CoordinateAdapter] to check whether two items represent the same Object or content.
 * This information is used by DiffUtil.
 */
class CoordinateDiffCallback : DiffUtil.ItemCallback<Any>() {

    /**
     * Both checks use Coordinate equality, so identity and content are judged alike. A
     * non-Coordinate item throws ClassCastException.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as Coordinate) == (newItem as Coordinate)

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as Coordinate) == (newItem as Coordinate)
}
