/*
 * A counted adapter whose single visible row is the counter placeholder layout;
 * PagingConcatManager uses it as its default header.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.R

class CounterPlaceholderAdapter : CountedAdapter<SimpleViewHolder>() {
    /**
     * The layout is static, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.xx_layout_counter_placeholder, parent, false)
        )
    }
}
