package app.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class CallbackViewHolder(
    view: View, block: ((ViewDataBinding?) -> Unit)?
) : RecyclerView.ViewHolder(view) {
    /**
     * Runs once when the holder is created, never on rebinding.
     */
    init {
        val bindBlock = block
        if (bindBlock != null) {
            // A freshly inflated row has no parent yet, so rootView is the row itself.
            val root = view.rootView
            // Throws if the root view is not a data binding layout
            val binding = DataBindingUtil.bind<ViewDataBinding>(root)

            bindBlock(binding)
        }
    }
}
