/*
 * Tells list diffing that two GenderTab rows are the same item, with unchanged contents, only when
 * the values are equal.
 */
package searchgender

import androidx.recyclerview.widget.DiffUtil
import app.constants.GenderTab

class SearchGenderDiffCallback : DiffUtil.ItemCallback<GenderTab>() {

    /**
     * Both checks compare by equality.
     */
    override fun areItemsTheSame(oldItem: GenderTab, newItem: GenderTab): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: GenderTab, newItem: GenderTab): Boolean {
        return oldItem == newItem
    }
}
