/*
 * Reacts to each Resource of coordinates. SUCCESS passes the data to the tracker model and the
 * adapter, while ERROR and EMPTY fill the included layout. REFRESH_LOADING resets the impression
 * tracker and registers a global layout listener that counts visible items and sends impressions.
 * After the branch, view visibilities are set from the status alone, and layoutListener keeps at
 * most one pending listener across calls.
 */
package app.torvilix

import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.constants.LoadState
import app.factory.hideAndResetAnimation
import app.factory.showAndPlayAnimation
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.torvilix.TorviLixFragment
import app.support.AppHelper.Companion.showThrowableError

/**
 * For observing changes in Resource data.
 */
class ResourceStateObserver(private val fragment: TorviLixFragment) :
    Function1<Resource<List<Coordinate>>?, Unit> {

    /**
     * Set only while a REFRESH_LOADING listener waits for a layout with more than one visible
     * item; cleared once it sends.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * A null input or null status returns before any view changes.
     */
    override fun invoke(input: Resource<List<Coordinate>>?) {

        // Obtain status of Resource.
        val status = input?.status ?: return

        when (status) {
            LoadState.SUCCESS -> {
                fragment.apply {
                    // The sid comes from the first coordinate, so SUCCESS data is expected to be
                    // null or non-empty; gender falls back to an empty code.
                    tracker?.model = TorviLixTrackingHelperModel(
                        sid = input.data?.get(0)?.sid,
                        homeGenderCode = viewModel.loadSavedGender()?.code ?: "",
                        coordinateList = input.data
                    )
                    torviLixAdapter.submitList(input.data)
                }
            }

            LoadState.ERROR -> {
                // The error message appears only when a throwable is attached, but the retry
                // button is shown either way.
                val errorThrowable = input.throwable
                errorThrowable?.let {
                    showThrowableError(fragment.context, fragment.binding.includedLayout.layout, it)
                }

                fragment.binding.includedLayout.retryButton.visibility = View.VISIBLE
            }

            LoadState.EMPTY -> {

                val context = fragment.context
                val emptyViewLayout = fragment.binding.includedLayout.layout
                // Texts are set only while the fragment has a context; the empty layout is still
                // made visible below.
                if (context != null) {
                    emptyViewLayout.apply {
                        findViewById<AppCompatTextView>(R.id.emptyTitle)?.text =
                            context.getText(R.string.coordinate_empty_title)
                        findViewById<AppCompatTextView>(R.id.emptyDescription)?.text =
                            context.getText(R.string.coordinate_empty_description)
                    }
                }

                // Unlike ERROR, an empty result offers no retry.
                fragment.binding.includedLayout.retryButton.visibility = View.GONE
            }

            LoadState.REFRESH_LOADING -> {

                /** Tracking: refreshed coordinates are tracked anew, so reset the tracker and send the impressions once the list is laid out. */
                fragment.tracker?.apply {
                    // Clearing logged positions lets the refreshed list report its positions again
                    // from the start.
                    visibleCount = -1
                    loggedPositions.clear()
                }

                // Removes a listener still waiting from an earlier refresh so two never run at
                // once.
                layoutListener?.let { fragment.binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
                val listener = object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {

                        val tracker = fragment.tracker ?: return

                        // Counts only while no usable count exists; a count of 0 or 1 (last
                        // completely visible 3, first 3 gives 1) is recounted on the next layout.
                        if (tracker.visibleCount <= 1) {
                            // Count the items shown on screen.
                            val layoutMngr = tracker.recyclerView?.layoutManager as LinearLayoutManager
                            // The last completely visible position minus the first visible one,
                            // plus one; e.g. 6 - 3 + 1 = 4. With none visible the last is
                            // NO_POSITION (-1).
                            tracker.visibleCount =
                                layoutMngr.findLastCompletelyVisibleItemPosition() -
                                    layoutMngr.findFirstVisibleItemPosition() + 1
                        }

                        // Only a count above 1 sends impressions and unregisters the listener;
                        // otherwise it stays for later layouts.
                        if (tracker.visibleCount > 1) {
                            fragment.tracker?.sendImpressions()
                            fragment.binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            layoutListener = null
                        }
                    }
                }
                layoutListener = listener
                fragment.binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }

            else -> {}
        }

        // For example, REFRESH_LOADING keeps the refresh layout visible but hides the recycler
        // view, which only SUCCESS shows.
        fragment.binding.lottieRefreshLayout.visibility =
            if (status != LoadState.ERROR && status != LoadState.EMPTY) View.VISIBLE else View.GONE
        fragment.binding.includedLayout.layout.visibility =
            if (status == LoadState.ERROR || status == LoadState.EMPTY) View.VISIBLE else View.GONE
        fragment.binding.recyclerView.visibility =
            if (status == LoadState.SUCCESS) View.VISIBLE else View.GONE
        // The header animation plays only for LOADING and is hidden and reset for every other
        // status.
        with(fragment.binding.header.animationView) {
            if (status == LoadState.LOADING) showAndPlayAnimation() else hideAndResetAnimation()
            visibility = if (status == LoadState.LOADING) View.VISIBLE else View.GONE
        }

    }

}
