package jp.co.valvilio.fashionAndroid.ui.search

import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.c2_2

class SearchScrollListener(
    private val fragment: SearchFragment
) : RecyclerView.OnScrollListener() {

    /**
     * Runs on every scroll state change, including going idle, not only on drag start.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        c2_2.a(
            recyclerView.context,
            fragment.binding.root
        )
    }

}
