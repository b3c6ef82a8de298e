/*
 * A footer adapter that shows one placeholder row while visible; the holder gets no bind callback,
 * so no data binding is done.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.R

class PlaceholderAdapter : FooterAdapter<CallbackViewHolder>() {
    override fun onBindViewHolder(holderFake: CallbackViewHolder, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallbackViewHolder {
        return CallbackViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.xx_layout_placeholder, parent, false),
            null
        )
    }
}
