package app.lornelor

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.databinding.ImageTitleBinding
import jp.co.valvilio.fashionAndroid.R

class DisclaimerItemView(context: Context) : BaseBindingView(context) {

    lateinit var binding: ImageTitleBinding

    val enabled = MutableLiveData<Boolean>()

    val text = MutableLiveData<String>()

    val icon = MutableLiveData<String>()

    val textColor = MutableLiveData<String>()

    override fun createContentView(): View {
        binding = inflateBinding(null, R.layout.item_spu_content) as ImageTitleBinding
        return binding.root
    }

    override fun setupViews() = Unit

    /**
     * LiveData replays its latest value, so values set before the view is attached still reach the
     * views.
     */
    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        // Observers of an earlier attach are dropped, so they do not pile up.
        enabled.removeObservers(lifecycleOwner)
        text.removeObservers(lifecycleOwner)
        enabled.observe(lifecycleOwner) { enable ->
            binding.image.isEnabled = enable == true
            if (enable != true) {
                // The grey tint is applied only on the disabled path.
                binding.image.setColorFilter(ContextCompat.getColor(context, R.color.rak_grey))
            } else {
                binding.image.clearColorFilter()
            }
            // The enabled and disabled states also differ in text style.
            val resId = if (enable == true) {
                R.style.rat_body_2
            } else {
                R.style.rat_body_2_n6
            }
            binding.titleText.setTextAppearance(resId)
        }

        text.observe(lifecycleOwner) {
            binding.titleText.text = it
        }
    }
}
