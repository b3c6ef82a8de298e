/*
 * Sends a click on a tag cell to the adapter's onItemClick, using a fixed position.
 */
package sizefilter

import android.view.View

/**
 * item click listener with position
 */
class SizeTagClickListener(
    private val adapter: SizeTagAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemClick(position)
    }
}
