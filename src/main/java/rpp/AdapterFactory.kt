package rpp

import app.factory.AppExecutors
import javax.inject.Inject
import javax.inject.Provider

/** The factory of RppItemAdapter that AutoFactory writes: the graph's executors, the caller's widget. */
class AdapterFactory @Inject constructor(private val appExecutors: Provider<AppExecutors>) {
    fun get(rppView: RppFragment): RppItemAdapter = RppItemAdapter(checkNotNull(appExecutors.get()), rppView)
}
