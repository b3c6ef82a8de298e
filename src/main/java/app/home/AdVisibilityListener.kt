/*
 * Shows or hides a ConstraintLayout according to whether an ad loads; clicks leave it unchanged.
 */
package app.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.ErrorState

class AdVisibilityListener(private val view: ConstraintLayout) : AdStateListener() {
    override fun onClick(adView: View?, state: ErrorState?) {

    }

    /**
     * GONE rather than INVISIBLE, so the hidden layout also gives up its space after a failed
     * load.
     */
    override fun onLoadFailure(adView: View?, errorState: ErrorState) {
        view.visibility = View.GONE
    }

    override fun onLoadSuccess(adView: View?) {
        view.visibility = View.VISIBLE
    }
}
