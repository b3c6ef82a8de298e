/*
 * Callback interface for forwarding log messages and feature fetchers from a manager.
 */
package analytics

import evneren.util.BaseFeatureFetcher

interface ManagerListener {

    fun onLog(message: String)

    fun dispatch(fetcher: BaseFeatureFetcher)
}
