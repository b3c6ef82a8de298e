/*
 * Sizes the item-detail bottom sheet once its list has laid out. The recycler is measured at full
 * screen width, and its natural height chooses half or full expansion. That choice is saved in the
 * fragment's view model and applied to the sheet's behavior.
 */
package app.itemdetail

import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetLayoutListener(private val fragment: ModelSheetFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        fragment.binding.apply {
            val screenWidth = fragment.requireContext().resources.displayMetrics.widthPixels

            // UNSPECIFIED height lets the recycler report the height of all its content, not the
            // height the sheet allows now.
            recycler.measure(
                View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            val listHeight = recycler.measuredHeight
            val screenHeight = fragment.requireContext().resources.displayMetrics.heightPixels

            val bs = fragment.bottomSheetDialog.behavior

            // Half-expand when the list fits in half the screen below the toolbar, otherwise expand fully
            if (listHeight <= screenHeight * 0.5 - toolbar.height) {
                fragment.viewModel.selectedSize = BottomSheetBehavior.STATE_HALF_EXPANDED
            } else {
                // Example: a 2000 px screen and a 100 px toolbar give a 900 px limit. A 1200 px
                // list lands here, and the content is stretched to 2000 px.
                content.minHeight = screenHeight
                fragment.viewModel.selectedSize = BottomSheetBehavior.STATE_EXPANDED
            }

            bs.state = fragment.viewModel.selectedSize
            // Removing itself makes this run only once; otherwise every later layout pass would
            // re-measure and reset the sheet state.
            recycler.viewTreeObserver.removeOnGlobalLayoutListener(this@BottomSheetLayoutListener)
        }
    }
}
