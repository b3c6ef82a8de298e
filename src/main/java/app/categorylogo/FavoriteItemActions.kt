package app.categorylogo

import app.factory.AppExecutors
import javax.inject.Provider

/** The factory of CategoryLogoAdapter that AutoFactory writes: it holds the graph's executors. */
class FavoriteItemActions(val appExecutorsProvider: Provider<AppExecutors>)
