/*
 * Show or hide a view; GONE frees its layout space, while INVISIBLE keeps it.
 */
package app.adapter

import android.view.View

fun View.setVisibleOrGone(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.INVISIBLE
}
