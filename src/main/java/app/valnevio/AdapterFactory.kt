package app.valnevio

import app.factory.AppExecutors
import javax.inject.Inject
import javax.inject.Provider

/** The factory of ValnevioAdapter that AutoFactory writes: the graph's executors, the caller's click handler. */
internal class AdapterFactory @Inject constructor(private val appExecutors: Provider<AppExecutors>) {
    fun create(clickHandlerProvider: ValnevioAdapter.ClickHandlerProvider): ValnevioAdapter =
        ValnevioAdapter(checkNotNull(appExecutors.get()), clickHandlerProvider)
}
