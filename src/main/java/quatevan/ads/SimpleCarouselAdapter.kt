/*
 * Shows one ad view per RecyclerView row, with no separator items; spacing is applied inside each
 * row instead. getItemCount reads adViews directly, so refresh only has to notify the view after
 * withItems or addItems replace the list. Each bind empties a reused row and lays the ad out
 * according to adSizeSpec.
 */
package quatevan.ads

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.core.util.removeSelfFromParent
import com.valvilio.android.ads.runa.AdView

class SimpleCarouselAdapter(
    provider: BannerParams,
    override val adViews: ArrayList<AdView> = ArrayList()
) : BaseCarouselAdapter(provider, adViews) {

    override fun withItems(items: List<AdView>): BaseCarouselAdapter {
        return addItems(items)
    }

    private fun createSpacer(layout: LinearLayout, width: Int, height: Int): View {
        val spacer =
            View(layout.context).apply {
                setBackgroundColor(Color.TRANSPARENT)
            }
        layout.addView(
            spacer,
            LinearLayout.LayoutParams(width, height).apply { gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT }
        )
        return spacer
    }

    fun addItems(items: List<AdView>): SimpleCarouselAdapter {
        adViews.clear()
        adViews.addAll(items)
        return this
    }

    override fun getItemCount(): Int {
        return adViews.size
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        return createHolder(parent, viewType)
    }

    override fun refresh() {
        notifyDataSetChanged()
    }

    private fun createHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        // viewType is ignored because every row is an ad row. Rows span the screen width and use
        // LinearLayout params, which setMargins2 needs because it casts them to
        // MarginLayoutParams.
        return LinearAdViewHolder(
            LinearLayout(applicationContext).apply {
                layoutParams = LinearLayout.LayoutParams(
                    Env.displayUtil.screenSize.intWidth,
                    adViews.maxHeightOfViews()
                ).apply { gravity = Gravity.CENTER }
                gravity = Gravity.CENTER
                orientation = LinearLayout.HORIZONTAL
            }
        )
    }

    private fun addAdView(layout: LinearLayout, view: AdView) {
        when {
            // With spacing 4 and offsetX 8, the row gets 8 on both sides; with spacing 0, it gets
            // marginX on the left and marginY on the right. Margins are set again on each bind.
            adSizeSpec.isAspectFitOrCustomMatchParent() -> {
                if (spacing > 0) {
                    layout.setMargins2(offsetX, 0, offsetX, 0)
                } else {
                    layout.setMargins2(marginX, 0, marginY, 0)
                }
            }
            adSizeSpec == ViewSizeSpec.Fill -> {
                // Fill adds full-height transparent spacer views instead of margins, and returns
                // early so the ad is not added a second time below.
                if (marginX > 0) createSpacer(layout, marginX, ViewGroup.LayoutParams.MATCH_PARENT)
                layout.addView(view)
                if (marginY > 0) createSpacer(layout, marginY, ViewGroup.LayoutParams.MATCH_PARENT)
                return
            }
            else -> {
                // Any other size spec is expected to be a custom one
                adSizeSpec as ViewSizeSpec.Custom
                layout.setMargins2(marginX, 0, marginY, 0)
            }
        }
        layout.addView(view, view.layoutParams)
    }

    private fun bindHolder(holder: CarouselViewHolder, position: Int) {
        val adView = adViews[position]
        holder.view.apply {
            setBackgroundColor(Color.TRANSPARENT)
            removeAllViews()
            adView.removeSelfFromParent()
            addAdView(this, adView)
        }
    }
}
