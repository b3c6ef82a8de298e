/*
 * Drives FavoriteItemRowHolder's heart button directly, through a hand-built binding and an
 * actions object that only records toggle requests. It checks that the button sends one toggle per
 * tap and then ignores taps until updateFavoriteState reports the reply.
 */
package app.favorite.item

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import org.robolectric.RuntimeEnvironment
import app.databinding.ImageButtonBinding
import com.valvilio.ecma.openapi.fashion.models.ItemListDataSearchResModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J38: the heart on a favourite-items row sends one toggle per reply and waits for it. */
@RunWith(RobolectricTestRunner::class)
class J38FavoriteRowHeartTest {
    /**
     * Subclasses the generated ImageButtonBinding so a plain button in a frame can serve as the
     * row's layout, and every override makes the binding do nothing of its own.
     */
    class Binding(root: FrameLayout, button: AppCompatImageButton) : ImageButtonBinding(null, root, button) {
        override fun executeBindings() {}
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
        override fun setVariable(variableId: Int, value: Any?) = false
        override fun invalidateAll() {}
        override fun hasPendingBindings() = false
    }

    @Test
    fun heartTapTogglesOnceUntilTheStateComesBack() {
        val context = RuntimeEnvironment.getApplication()
        val button = AppCompatImageButton(context)
        val root = FrameLayout(context).apply { addView(button) }
        val toggled = mutableListOf<ItemListDataSearchResModel>()
        // Every callback except onToggleFavoriteClick is empty, so toggled records exactly the
        // toggle requests the holder sends, in order.
        val actions = object : FavoriteItemActions {
            override fun isFavoriteEnabled() = true
            override fun onItemSelected(item: ItemListDataSearchResModel?) {}
            override fun onItemLinkClick(itemCode: String?, shopCode: String?) {}
            override fun onFavoriteToggled(item: ItemListDataSearchResModel?, isFavorite: Boolean) {}
            override fun onToggleFavoriteClick(item: ItemListDataSearchResModel, position: Int) { toggled += item }
            override fun trackFavoriteToggle(shopCode: String?, itemCode: String?, newState: Boolean?, oldState: Boolean?) {}
            override fun trackItemClick(shopCode: String?, itemCode: String?) {}
            override fun openItemDetail(modelCd: String?, productColorCd: String?, isNational: Boolean, isMemberContents: Boolean) {}
            override fun trackCartAdd(shopCode: String?, itemCode: String?, source: String?) {}
            override fun trackStockAlert(shopCode: String?, itemCode: String?, alertType: String?) {}
        }
        val holder = FavoriteItemRowHolder(Binding(root, button), actions)

        // no item bound yet: the tap reaches nobody
        button.performClick()
        // The holder has no item before bind, so the tap sends nothing.
        assertTrue(toggled.isEmpty())

        val item = ItemListDataSearchResModel(searchParam = "a")
        holder.bind(item, isFavorite = true, isEnabled = true)
        button.performClick()
        button.performClick() // the button stays off until the reply
        // Only the first tap's request is recorded, and it carries the bound item, because that
        // tap disabled the button.
        assertEquals(listOf(item), toggled)
        assertFalse(button.isEnabled)

        // the reply's state turns the button back on
        holder.updateFavoriteState(false)
        assertTrue(button.isEnabled)
        // The button is enabled again, so this tap sends a second toggle and the count goes from 1
        // to 2.
        button.performClick()
        assertEquals(2, toggled.size)
    }
}
