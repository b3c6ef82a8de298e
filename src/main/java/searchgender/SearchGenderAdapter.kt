/*
 * Shows each GenderTab in a ShopImageBinding row. The gender passed at construction gets bold text
 * and a visible image, and the other genders get regular text with the image gone. Tapping a row
 * hands its GenderTab to onGenderClick.
 */
package searchgender

import app.adapter.DataBindingListAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.constants.GenderTab
import app.databinding.ShopImageBinding
import app.factory.AppExecutors
import jp.co.valvilio.fashionAndroid.R

class SearchGenderAdapter(
    private val selectedGender: GenderTab?,
    appExecutors: AppExecutors,
    val onGenderClick: (GenderTab) -> Unit
) : DataBindingListAdapter<GenderTab, ViewDataBinding>(appExecutors, SearchGenderDiffCallback()) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        ShopImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bindItem(binding: ViewDataBinding, item: GenderTab, position: Int) {
        // The cast holds because createBinding only produces ShopImageBinding.
        val safeBinding = binding as ShopImageBinding
        safeBinding.apply {
            // selectedGender is fixed when the adapter is built, so the highlight does not follow
            // later filter changes; a null selectedGender highlights no row.
            val isSelected = item == selectedGender
            val style = if (isSelected) R.style.BrandNewBoldNavy12 else R.style.BrandNewRegularNavy12
            shopInfo = item
            nameText.setTextAppearance(style)
            imageView.visibility = if (isSelected) View.VISIBLE else View.GONE
            root.setOnClickListener { onGenderClick(item) }
        }
    }
}
