/*
 * A holder that binds the row view to the Lottie binding and starts an endlessly repeating
 * animation once, at creation.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LottieAnimationBaseBinding
import com.airbnb.lottie.LottieDrawable

class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    init {
        val binding: LottieAnimationBaseBinding? = LottieAnimationBaseBinding.bind(view)

        binding?.animationView?.let {
            it.setRepeatCount(LottieDrawable.INFINITE)
            it.playAnimation()
        }
    }
}
