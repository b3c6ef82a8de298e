package searchgender

import androidx.recyclerview.widget.DiffUtil
import app.constants.GenderTab

class SearchGenderDiffCallback : DiffUtil.ItemCallback<Any>() {

    /**
     * Both checks compare by equality. An item that is not a GenderTab throws ClassCastException.
     */
    override fun a(oldItem: Any, newItem: Any): Boolean {
        return oldItem as GenderTab == newItem as GenderTab
    }

    override fun b(oldItem: Any, newItem: Any): Boolean {
        return oldItem as GenderTab == newItem as GenderTab
    }
}
