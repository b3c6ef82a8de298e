/*
 * Renders one campaign as an expandable card. createContentView inflates the binding, setupViews
 * wires clicks to the view model's listener, and onLifecycleOwnerAttached maps each view-model
 * field onto a view. Expanding swaps the compact image and title for the brand text, and both
 * texts carry the same description.
 */
package app.spu.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.adapter.setVisibleOrGone
import app.databinding.ProductCardLayoutBinding
import model.ImageViewModel
import jp.co.valvilio.fashionAndroid.R

@SuppressLint("ViewConstructor")
class SpuExpandHolder(context: Context, val parent: ViewGroup) : ViewModelHolder(context) {

    private lateinit var binding: ProductCardLayoutBinding

    /**
     * Expanded hides the image and title and shows brandText, and collapsed does the reverse, so
     * only one of the two description texts is visible at a time.
     */
    private fun setupExpandStatus(isExpanded: Boolean) {
        binding.imageView.visibility = if (isExpanded) View.GONE else View.VISIBLE
        binding.titleText.visibility = if (isExpanded) View.GONE else View.VISIBLE
        binding.brandText.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding.root.invalidate()
    }

    /**
     * Root clicks need a campaign stored by bindCampaign, and both handlers do nothing while
     * listener is null.
     */
    override fun setupViews() {
        binding.rootLayout.setOnClickListener {
            viewModel.campaign?.let {
                viewModel.listener?.onCampaignSelected(it)
            }
        }
        binding.ratingText.setOnClickListener {
            viewModel.listener?.openPointInfo()
        }
    }

    override fun createContentView(): View {
        binding = inflateBinding(parent, R.layout.item_spu_service_detail) as ProductCardLayoutBinding
        return binding.root
    }

    override fun onLifecycleOwnerAttached(owner: LifecycleOwner) {
        viewModel.iconDrawable.observe(owner) {
            binding.rootLayout.background = it
        }

        viewModel.iconUrl.observe(owner) {
            binding.productImage.setViewModel(ImageViewModel(url = it, placeholderId = R.drawable.img_loading))
        }

        // The image loads only when a status icon URL exists; otherwise the view is removed from
        // the layout.
        viewModel.statusIconUrl.observe(owner) {
            val isVisible = !it.isNullOrEmpty()
            binding.thumbnailImage.visibility = if (isVisible) View.VISIBLE else View.GONE
            if (isVisible) {
                binding.thumbnailImage.setViewModel(ImageViewModel(url = it, placeholderId = R.drawable.img_loading))
            }
        }

        viewModel.subtitle.observe(owner) {
            binding.pointsText.text = it
        }

        viewModel.description.observe(owner) {
            binding.titleText.text = it
            binding.brandText.text = it
        }

        // Shown only while the card is expanded and has a link, following the combined flag.
        viewModel.qualifiedDistinct.observe(owner) {
            binding.ratingText.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.expanded.observe(owner) {
            setupExpandStatus(it)
        }

        viewModel.rateText.observe(owner) {
            binding.discountText.text = it
        }

        // priceText is hidden for base-point campaigns and otherwise shows the fixed or variable
        // rate label.
        viewModel.notBasePoint.observe(owner) {
            binding.priceText.setVisibleOrGone(it)
        }

        viewModel.rateTypeText.observe(owner) {
            binding.priceText.text = it
        }
    }

    companion object {
        const val ZERO = 0
    }
}
