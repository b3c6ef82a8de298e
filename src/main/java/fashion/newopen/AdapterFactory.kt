package fashion.newopen

import app.factory.AppExecutors
import javax.inject.Inject
import javax.inject.Provider

/** The factory of NewOpenAdapter that AutoFactory writes: it holds the graph's executors for the view that builds the adapter. */
class AdapterFactory @Inject constructor(val appExecutorsProvider: Provider<AppExecutors>)
