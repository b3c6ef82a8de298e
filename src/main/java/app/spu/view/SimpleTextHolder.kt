/*
 * Shows a campaign's rate description in a single text label, inflated from a layout and kept up
 * to date from the view model.
 */
package app.spu.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.databinding.SingleTextBinding3 as SingleTextBinding
import jp.co.valvilio.fashionAndroid.R

class SimpleTextHolder(context: Context, val parent: ViewGroup) : ViewModelHolder(context) {

    private lateinit var binding: SingleTextBinding

    override fun setupViews() {
        // ignore
    }

    override fun createContentView(): View {
        binding = inflateBinding(parent, R.layout.item_spu_campaign_header) as SingleTextBinding
        return binding.root
    }

    override fun onLifecycleOwnerAttached(owner: LifecycleOwner) {
        // Observing needs binding already assigned by createContentView, because it is lateinit.
        viewModel.rateDescription.observe(owner) {
            binding.label.text = it
        }
    }
}
