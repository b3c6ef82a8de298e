/*
 * Renders the favorite-shop title row. onCreateViewHolder inflates a TitleBinding, and
 * onBindViewHolder fetches that binding back from the item view, makes it visible and puts count2
 * into the formatted title. HeaderCountObserver sets count2 and asks for row 0 to be rebound.
 */
package cybeza

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapter.CountedAdapter
import app.databinding.TitleBinding
import jp.co.valvilio.fashionAndroid.R

class CybeZaHeaderAdapter : CountedAdapter<CybeZaViewHolder2>() {
    var count2: Int? = null

    override fun onBindViewHolder(holder: CybeZaViewHolder2, position: Int) {
        val view = holder.itemView
        val binding = DataBindingUtil.getBinding<TitleBinding>(view)
        if (binding != null) {
            binding.root.visibility = View.VISIBLE
            // While count2 is null the title text is left unchanged.
            if (count2 != null) {
                val text = view.resources.getString(R.string.favorite_shop_title_fmt, count2)
                binding.titleText.text = text
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CybeZaViewHolder2 {
        val binding = TitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CybeZaViewHolder2(binding.root)
    }
}
