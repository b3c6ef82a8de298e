package app.shoplogo

import app.factory.AppExecutors
import javax.inject.Inject
import javax.inject.Provider

/** The factory of ShopLogoAdapter that AutoFactory writes: it holds the graph's executors for the view that builds the adapter. */
class ShopLogoAdapterFactory @Inject constructor(val appExecutors: Provider<AppExecutors>)
