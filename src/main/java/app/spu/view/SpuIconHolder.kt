/*
 * Shows a campaign header row with the rate description and a left icon for base-type campaigns.
 * Tapping the right icon or the subtitle asks the listener to open the campaign link.
 */
package app.spu.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.adapter.setVisibleOrGone
import app.databinding.ImageTextPairBinding
import jp.co.valvilio.fashionAndroid.R

class SpuIconHolder(context: Context, val parent: ViewGroup) : ViewModelHolder(context) {

    private lateinit var binding: ImageTextPairBinding

    override fun setupViews() {
        // Both views make the same call, and the id and link are null if no campaign is bound.
        binding.iconRight.setOnClickListener {
            viewModel.listener?.openUrl(viewModel.campaign?.spuxCampaignId, viewModel.campaign?.link)
        }
        binding.subtitleText.setOnClickListener {
            viewModel.listener?.openUrl(viewModel.campaign?.spuxCampaignId, viewModel.campaign?.link)
        }
    }

    override fun createContentView(): View {
        binding = inflateBinding(parent, R.layout.item_spu_point_header) as ImageTextPairBinding
        return binding.root
    }

    override fun onLifecycleOwnerAttached(owner: LifecycleOwner) {
        viewModel.isBaseType.observe(owner) {
            // A null value hides the icon, as does any type other than base.
            binding.iconLeft.setVisibleOrGone(it == true)
        }

        viewModel.rateDescription.observe(owner) {
            binding.titleText.text = it
        }
    }

    companion object {
        const val ZERO = 0
    }
}
