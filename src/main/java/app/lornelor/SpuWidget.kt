package app.lornelor

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ResultListBinding
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaign
import jp.co.valvilio.fashionAndroid.models.datas.SpuDisclaimer

/**
 * My page's SPU (point-up programme) block (spu_view): the member's point rate and the maximum
 * rate, the benefit campaigns and the notes below them (disclaimers). My page's consumers fill [viewModel]; the
 * views follow it once the widget is attached to a lifecycle owner.
 */
class SpuWidget(context: Context) : BaseBindingView(context) {

    /** The taps my page handles. */
    interface SpuEventListener {
        fun onIntroClick()
        fun onGadgetGuideClick(url: String?)
        fun onSpuItemClick(item: SpuCampaign)
        fun onSeeMoreClick()
    }

    /** A tap on the widget itself. */
    interface OnItemClickListener {
        fun onItemClick()
    }

    /** Told after the campaign list was refreshed from a tap. */
    interface OnRefreshListener {
        fun notifyChanged()
    }

    /** What the widget shows. */
    class SpuViewModel(val context: Context) {
        val loginState = MutableLiveData<Boolean>()
        val campaigns = MutableLiveData<List<SpuCampaign>>()
        val spuList = MutableLiveData<List<SpuDisclaimer>>()
        val rateText = MutableLiveData<String>()
        val maxPointText = MutableLiveData<String>()
        var basePointRate: Double? = null
        var bonusPointRate: Double? = null
    }

    // BaseBindingView builds the content (createContentView) before these fields are initialised.
    private lateinit var binding: ResultListBinding
    val viewModel: SpuViewModel by lazy { SpuViewModel(context) }
    val gadgetAdapter: SpuCampaignAdapter by lazy { SpuCampaignAdapter() }
    private val disclaimerAdapter: SpuDisclaimerAdapter by lazy { SpuDisclaimerAdapter() }
    var listener: OnItemClickListener? = null
    var callback: OnRefreshListener? = null
    private var eventListener: SpuEventListener? = null

    override fun createContentView(): View {
        binding = inflateBinding(this, R.layout.spu_view) as ResultListBinding
        return binding.root
    }

    // BaseBindingView calls setupViews before this class's fields exist, so the lists are set up here.
    override fun setupViews() = Unit

    init {
        binding.range.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.range.adapter = gadgetAdapter
        binding.noResultsExplanation.layoutManager = LinearLayoutManager(context)
        binding.noResultsExplanation.adapter = disclaimerAdapter
        binding.infoLabel.setOnClickListener { eventListener?.onIntroClick() }
        binding.saveSearchButton.setOnClickListener { eventListener?.onSeeMoreClick() }
    }

    fun setClickListener(listener: SpuEventListener) {
        eventListener = listener
        val campaignListener = object : SpuCampaignAdapter.CampaignClickListener {
            override fun onCampaignClick(position: Int, campaign: SpuCampaign) = listener.onSpuItemClick(campaign)
        }
        gadgetAdapter.listener = campaignListener
        disclaimerAdapter.listener = object : SpuDisclaimerAdapter.DisclaimerClickListener {
            override fun onDisclaimerClick(url: String) = listener.onGadgetGuideClick(url)
        }
    }

    /** Shows [items] as the benefit campaigns; [header] is not shown by this widget. */
    fun refresh(header: Any?, items: List<SpuCampaign>) {
        gadgetAdapter.items = items.toMutableList()
        gadgetAdapter.notifyDataSetChanged()
    }

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        viewModel.loginState.observe(lifecycleOwner) { loggedIn ->
            binding.skuCount.visibility = if (loggedIn == true) View.VISIBLE else View.GONE
            binding.range.visibility = if (loggedIn == true) View.VISIBLE else View.GONE
        }
        // An empty rate (the payload had none) shows no words around it.
        viewModel.rateText.observe(lifecycleOwner) {
            binding.skuCount.text = if (it.isNullOrEmpty()) "" else context.getString(R.string.spu_member_rate, it)
        }
        viewModel.maxPointText.observe(lifecycleOwner) { binding.bookmarkElements.text = it }
        viewModel.campaigns.observe(lifecycleOwner) { refresh(null, it.orEmpty()) }
        viewModel.spuList.observe(lifecycleOwner) {
            disclaimerAdapter.items = it.orEmpty().toMutableList()
            disclaimerAdapter.notifyDataSetChanged()
        }
    }
}
