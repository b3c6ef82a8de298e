/*
 * Shows one campaign card that redraws whenever its spuCampaign LiveData changes. The binding is
 * inflated during construction and added as the only child. On attach, if the context is a
 * LifecycleOwner, an observer wrapping a CampaignBinder is registered. On detach the observer is
 * removed and cleared, so repeated attach and detach cycles do not stack observers.
 */
package app.lornelor

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.CardLayoutBinding
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaign

class CampaignItemView(context: Context) : FrameLayout(context) {
    val spuCampaign = MutableLiveData<SpuCampaign>()

    private var campaignObserver: Observer<SpuCampaign>? = null

    val binding: CardLayoutBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_spu_gadget_view,
            null,
            false,
        )

    init {
        val view = binding.root
        if (isInEditMode) {
            addView(view)
        } else {
            addView(view)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? LifecycleOwner)
            ?.let { lifecycleOwner ->
                val binder = CampaignBinder(this)
                val observer = Observer<SpuCampaign> { binder(it) }
                campaignObserver = observer
                // LiveData delivers its latest value to a new observer once the owner is active,
                // so a campaign set before attach is still drawn.
                spuCampaign.observe(lifecycleOwner, observer)
            }
    }

    override fun onDetachedFromWindow() {
        campaignObserver?.let { spuCampaign.removeObserver(it) }
        campaignObserver = null
        super.onDetachedFromWindow()
    }
}
