/*
 * Passes a tapped chip's TextView to the chip bar's toggleClickListener, so chip taps go through
 * the bar's toggle handling.
 */
package app.search.chip

import android.widget.TextView
import jp.co.valvilio.fashionAndroid.widget.chip.HorizontalChipBar

class ChipClickListener(val chipBar: HorizontalChipBar) : (TextView) -> Unit {

    override fun invoke(v: TextView) {
        chipBar.toggleClickListener.onClick(v)
    }
}
