/*
 * Hands out a ViewModelProvider.Factory obtained from the fragment through the imported
 * defaultViewModelFactory helper, called afresh on every invocation with the same fixed string
 * argument.
 */
package jp.co.valvilio.fashionAndroid.ui.search.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.tracking.CommonHelpers.defaultViewModelFactory

internal class FragmentFactoryHolder(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.defaultViewModelFactory("requireActivity().defaultViewModelProviderFactory")
    }
}
