package app.lornelor

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.databinding.CardLayoutBinding
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaign

class CampaignItemView(context: Context) : FrameLayout(context) {
    val spuCampaign = MutableLiveData<SpuCampaign>()

    /**
     * The binding is inflated without a parent when the property is initialized. init then adds
     * its root.
     */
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

    /**
     * This observes only when the context is a LifecycleOwner. Each attach creates a new binder
     * and observer, and the latest campaign is replayed to them.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? LifecycleOwner)
            ?.let { lifecycleOwner ->
                val binder = CampaignBinder(this)
                spuCampaign.observe(lifecycleOwner) { binder(it) }
            }
    }
}
