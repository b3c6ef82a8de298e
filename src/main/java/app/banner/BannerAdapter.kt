package app.banner

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.constants.ImageScaleType
import app.databinding.ImageItemBinding
import model.ImageViewModel
import com.valvilio.ecma.openapi.fashion.models.FashionBannerCarouselInfo
import jp.co.valvilio.fashionAndroid.R

/**
 * Pages of the home carousel banner. The pager pages endlessly (it opens at banner count x 100),
 * so a page shows the banner at its position modulo the banner count; a tap hands the banner,
 * both positions and its link to the listener.
 */
class BannerAdapter(private val listener: OnBannerClickListener) : PagerAdapter() {

    interface OnBannerClickListener {
        fun onBannerClick(item: FashionBannerCarouselInfo, adapterPosition: Int, innerPosition: Int, url: Uri?)
    }

    val items: MutableList<Any?> = mutableListOf()

    override fun getCount(): Int = if (items.isEmpty()) 0 else Int.MAX_VALUE

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val innerPosition = position % items.size
        val item = items[innerPosition] as FashionBannerCarouselInfo
        val binding: ImageItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(container.context), R.layout.item_carousel_banner, container, false
        )
        binding.image.setViewModel(ImageViewModel(url = item.imagePath, scaleType = ImageScaleType.CENTER_CROP))
        binding.image.contentDescription = item.alt
        binding.root.setOnClickListener {
            listener.onBannerClick(item, position, innerPosition, item.url?.let(Uri::parse))
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
