/*
 * Returns the host activity's default ViewModel creation extras, read again on each call.
 */
package jp.co.valvilio.fashionAndroid.ui.search.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class FragmentExtrasProvider(
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
