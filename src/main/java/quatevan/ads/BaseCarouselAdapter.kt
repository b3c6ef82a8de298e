/*
 * Defines the shared contract for carousel adapters: a RecyclerView adapter over a list of ad
 * views that also exposes BannerParams by delegating to provider.
 */
package quatevan.ads

import androidx.recyclerview.widget.RecyclerView
import com.valvilio.android.ads.runa.AdView

abstract class BaseCarouselAdapter(
    private val provider: BannerParams,
    open val adViews: ArrayList<AdView>
) : BannerParams by provider,
    RecyclerView.Adapter<CarouselViewHolder>() {
    abstract fun withItems(items: List<AdView>): BaseCarouselAdapter
    abstract fun refresh()
}
