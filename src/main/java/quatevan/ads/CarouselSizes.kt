package quatevan.ads

import androidx.recyclerview.widget.RecyclerView
import com.valvilio.android.ads.runa.AdView

/** The largest width and the largest height among the measured ads; null when there are none. */
internal fun List<Pair<AdView, FloatSize>>.maxSizeOf(): FloatSize? =
    if (isEmpty()) null else FloatSize(maxOf { it.second.width }, maxOf { it.second.height })

/** Gives each ad view its measured size as the layout size it takes in the carousel. */
internal fun List<Pair<AdView, FloatSize>>.applySizes() {
    forEach { (view, size) ->
        view.layoutParams = RecyclerView.LayoutParams(size.width.toInt(), size.height.toInt())
    }
}

internal fun List<Pair<AdView, FloatSize>>.mapToAdView(): List<AdView> = map { it.first }
