/*
 * Binds brand banner items into inflated banner layouts and passes taps to the listener. Items are
 * held as Any and cast to the banner contents type in bindItem, so any other item type throws
 * there; TopicBannerDiffCallback decides which items changed.
 */
package mimetro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.adapter.DataBindingListAdapter
import app.databinding.BrandBannerBinding
import app.factory.AppExecutors
import app.factory.hide
import app.factory.show
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4brandBannerDataContents

/**
 * The listener is taken as a MimeTroView but only used through OnBannerClickListener.
 */
class TopicBannerAdapter(
    appExecutors: AppExecutors,
    listener: MimeTroView) :
    DataBindingListAdapter<Any, ViewDataBinding>(appExecutors, TopicBannerDiffCallback()) {

    val listener: OnBannerClickListener = listener

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        val contents = item as FashionhomeScreenV4brandBannerDataContents
        val brandBanner = binding as BrandBannerBinding

        brandBanner.setBannerContents(contents)

        brandBanner.root.setOnClickListener {
            // Passes the position this item had when it was bound.
            listener.onBannerClick(contents, position)
        }

        val desc = contents.description
        // The description view shows only when the text is non-null and non-empty; both branches
        // are needed because item views are reused across rows.
        if(desc!=null && desc.isNotEmpty()) brandBanner.topicDescription.show()
        else brandBanner.topicDescription.hide()
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return BrandBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
