/*
 * Forwards each back press it receives to the fragment's handleBack.
 */
package app.base

import androidx.activity.OnBackPressedCallback

class FragmentBackCallback(private val fragment: BaseFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        fragment.handleBack()
    }
}
