/*
 * A Bundle callback that leaves the bundle unchanged when invoked.
 */
package app.factory

import android.os.Bundle

internal object EmptyBundleInitializer : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
