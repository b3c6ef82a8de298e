/*
 * Declares a nullable parent ViewGroup and root View, plus release().
 */
package app.home

import android.view.View
import android.view.ViewGroup

public interface ViewHost {
    public val parentViewGroup: ViewGroup?

    public val rootViewForThis: View?

    public fun release()
}
