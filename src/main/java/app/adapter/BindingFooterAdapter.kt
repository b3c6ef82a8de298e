/*
 * A footer row that inflates the given layout, or a fixed default resource id when layoutId is
 * null, and hands its binding to onBind once, when the holder is created.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

class BindingFooterAdapter(
    val layoutId: Int?,
    val onBind: ((ViewDataBinding?) -> Unit)?
) : FooterAdapter<CallbackViewHolder>() {
    /**
     * Empty because onBind runs in the holder's init, not on each bind.
     */
    override fun onBindViewHolder(holderFake: CallbackViewHolder, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallbackViewHolder {
        return CallbackViewHolder(
            LayoutInflater.from(parent.context).inflate(
                layoutId ?: 2131558491,
                parent, false
            ), onBind
        )
    }
}
