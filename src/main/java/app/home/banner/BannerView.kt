/*
 * Shows one campaign banner image that follows a BannerViewModel's imageUrl. prepareLayout picks
 * the model: either an activity-scoped instance keyed by the view id, or a new instance for this
 * view alone. Once a lifecycle owner is attached, each URL emitted is pushed into the image
 * binding. On screens with a diagonal of 7 inches or more, the image height is then pinned.
 */
package app.home.banner

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.fashionAndroid.R
import app.base.BaseLifecycleView
import app.click.ClickRouter
import app.constants.ImageScaleType
import app.databinding.ImageOnlyBinding
import model.ImageViewModel
import kotlin.math.pow
import kotlin.math.sqrt

class BannerView @JvmOverloads constructor(context: Context) : BaseLifecycleView(context) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Must be set before prepareLayout runs with a positive id, because viewModelFactory reads it
     * and a lateinit read before assignment throws.
     */
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: BannerViewModel
    private lateinit var binding: ImageOnlyBinding
    override val viewModelFactory: ViewModelProvider.Factory
        get() = factory

    override fun setupViews() {
        setOnClickListener(ClickRouter(11, this))
    }

    override fun createContentView(): View {
        binding = inflateBinding(R.layout.item_campaign_banner) as ImageOnlyBinding
        return binding.root
    }

    override fun prepareLayout() {
        // A positive id keys the model in the activity's ViewModelProvider, so views with the same
        // id share one model; otherwise each view builds its own instance, which no provider
        // retains.
        viewModel = if (id > 0) {
            val activity: FragmentActivity = context as FragmentActivity
            ViewModelProvider(activity, viewModelFactory)[id.toString(), BannerViewModel::class.java]
        } else {
            BannerViewModel::class.constructors.first().call(
                when (context) {
                    is Activity -> (context as Activity).application
                    else -> (context as ContextWrapper).applicationContext
                }
            )
        }
    }

    override fun onAttachedLifecycle(owner: LifecycleOwner) {
        // Fires once right away with null, because imageUrl starts at null, and then again on each
        // change.
        viewModel.imageUrl.observe(owner, {
            binding.image.apply {
                adjustViewBounds = true
                requestLayout()
                setViewModel(
                    ImageViewModel(
                        url = it,
                        scaleType = ImageScaleType.CENTER_INSIDE,
                        placeholderId = R.drawable.gender_male
                    )
                )
            }

            val metrics = context.resources.displayMetrics

            val mWidthPixels = metrics.widthPixels
            val mHeightPixels = metrics.heightPixels
            // Fractional division keeps the remainder: 1080 px at 480 dpi gives 2.25.
            val mWidthInches = mWidthPixels.toDouble() / metrics.densityDpi
            val mHeightInches = mHeightPixels.toDouble() / metrics.densityDpi

            // Size in Inches
            val screenSizeInches = sqrt(mWidthInches.toDouble().pow(2.0) + mHeightInches.toDouble().pow(2.0))
            // Example: 1200x1920 at 240 dpi gives 5 by 8 inches and a 9.43 inch diagonal, so the
            // height becomes 200 px; 1080x2340 at 480 dpi gives 5.37 and keeps the inflated
            // height.
            if (screenSizeInches >= 7) {
                binding.image.apply {
                    layoutParams.height = 200
                    requestLayout()
                }
            }
        })
    }
}
