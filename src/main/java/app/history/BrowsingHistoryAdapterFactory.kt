package app.history

import app.factory.AppExecutors
import javax.inject.Provider

/** The factory of HomeItemsHost that AutoFactory writes: it holds the graph's executors. */
class BrowsingHistoryAdapterFactory(val provider: Provider<AppExecutors>)
