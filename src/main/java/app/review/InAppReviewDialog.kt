package app.review

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.ActionButtonsBinding
import app.rat.ReviewEventTracker
import jp.co.valvilio.fashionAndroid.R
import ui.webview.base.ClickHandler

/**
 * The in-app review prompt (dialog_in_app_review): "rate" opens the store listing, "not now"
 * closes it; both taps are tracked through [analytics].
 */
class InAppReviewDialog(context: Context, val analytics: ReviewEventTracker) : Dialog(context) {

    /** The same tracker, under the name the close handler reads. */
    val tracker: ReviewEventTracker get() = analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActionButtonsBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_in_app_review, null, false)
        setContentView(binding.root)
        binding.firstButton.setText(R.string.in_app_review_rate)
        binding.firstButton.setOnClickListener(ClickHandler(1, this))
        binding.secondButton.setText(R.string.in_app_review_later)
        // Any kind the favourites' click handler does not list is the review prompt's close.
        binding.secondButton.setOnClickListener(app.favorite.item.ClickHandler(CLOSE, this))
    }

    private companion object {
        const val CLOSE = 25
    }
}
