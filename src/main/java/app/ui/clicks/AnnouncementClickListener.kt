/*
 * Routes one shared click handler to four different targets. owner and payload are stored untyped
 * and cast in onClick according to discriminator, so the creator must pair each discriminator with
 * the matching types or the click throws ClassCastException.
 */
package app.ui.clicks

import android.view.View
import com.braze.models.cards.TextAnnouncementCard
import com.braze.ui.widget.TextAnnouncementCardView
import com.valvilio.ecma.openapi.fashion.models.SizeInfov4Inner
import app.di.ShopAdapter
import jp.co.valvilio.fashionAndroid.models.datas.RankingItem
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop
import ranking.RankingAdapter
import sizefilter.SizeTagGroupAdapter

// Shared click listener; discriminator selects which action runs.
class AnnouncementClickListener(owner: Any?, discriminator: Int, payload: Any?) :
    View.OnClickListener {
    /**
     * payload is set inline while owner and discriminator are set in init; all three are read only
     * in onClick.
     */
    val payload: Any? = payload
    val owner: Any?
    val discriminator: Int

    init {
        this.owner = owner
        this.discriminator = discriminator
    }

    override fun onClick(view: View) {
        // Discriminators 1 and 2 hand the payload to the owning adapter's callback; any value
        // other than 0, 1 or 2 takes the size-tag branch.
        when (discriminator) {
            0 -> {
                TextAnnouncementCardView.c(owner as TextAnnouncementCardView, payload as TextAnnouncementCard, view)
                return
            }

            1 -> {
                (owner as ShopAdapter).onItemClick.invoke(
                    (payload as SearchShop)
                )
                return
            }

            2 -> {
                (owner as RankingAdapter).onFavoriteClick.invoke(
                    (payload as RankingItem)
                )
                return
            }

            else -> {
                (owner as SizeTagGroupAdapter).sizeClickListener.invoke(
                    (payload as SizeInfov4Inner)
                )
                return
            }
        }
    }
}
