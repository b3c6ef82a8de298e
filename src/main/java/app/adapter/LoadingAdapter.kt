/*
 * A header-style adapter that shows one looping Lottie loading row while visible.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.R

class LoadingAdapter : HeaderAdapter<LoadingViewHolder>() {
    /**
     * Nothing to bind; the holder starts its animation when it is created.
     */
    override fun onBindViewHolder(holder: LoadingViewHolder, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingViewHolder {
        return LoadingViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.lottie_animation_footer, parent, false)
        )
    }
}
