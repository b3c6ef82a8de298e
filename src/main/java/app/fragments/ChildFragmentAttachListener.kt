/*
 * Only an attaching fragment whose tag the host lists as pending gets the host's lifecycle
 * observer.
 */
package app.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener

class ChildFragmentAttachListener(
    val host: ChildFragmentHost
) : FragmentOnAttachListener {
    override fun onAttachFragment(fm: FragmentManager, f: Fragment) {
        // The tag is taken off the pending list as it matches, so a later attach with that tag is
        // skipped unless it is added again.
        if (host.pendingTags.remove(f.tag)) {
            f.lifecycle.addObserver(host.lifecycleObserver)
        }
    }
}
