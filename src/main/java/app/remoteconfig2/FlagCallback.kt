/*
 * Passes the request result to an optional HomeBottomFeatureCheck, and does nothing when none was
 * given.
 */
package app.remoteconfig2

import core.RequestTag

class FlagCallback(val callback: HomeBottomFeatureCheck?) : RequestTag {

    override fun onResult(result: Boolean) {
        callback?.invoke(result)
    }
}
