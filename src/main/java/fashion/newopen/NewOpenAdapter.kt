/*
 * Turns new-open banner contents into horizontally listed rows, using NewOpenDiffCallback to diff
 * each submitted list. createBinding inflates an OpenInfoContentBinding row without attaching it
 * to the parent, and bindItem fills that row and sends taps to the click provider with the row's
 * position.
 */
package fashion.newopen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.adapter.DataBindingListAdapter
import app.databinding.OpenInfoContentBinding
import app.factory.AppExecutors
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4NewOpenInfoDataContents

class NewOpenAdapter(appExecutors: AppExecutors,
                     clickHandler: NewOpenView) :
    DataBindingListAdapter<FashionhomeScreenV4NewOpenInfoDataContents, ViewDataBinding>(appExecutors, NewOpenDiffCallback()) {

    /**
     * Held only as the BannerClickProvider interface, so binding code sees nothing of the view but
     * its click callback.
     */
    val clickHandler: BannerClickProvider = clickHandler

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = OpenInfoContentBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return binding
    }

    override fun bindItem(binding: ViewDataBinding,
                          item: FashionhomeScreenV4NewOpenInfoDataContents,
                          position: Int) {
        // The cast holds because createBinding only ever returns an OpenInfoContentBinding.
        val openInfoContentBinding = binding as OpenInfoContentBinding
        openInfoContentBinding.setContent(item)
        // The listener is replaced on every bind, so a recycled row reports the item and position
        // it was last bound to.
        openInfoContentBinding.root.setOnClickListener {
            clickHandler.onBannerClick(item, position)
        }
    }
}
