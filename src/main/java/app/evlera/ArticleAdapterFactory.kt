package app.evlera

import app.factory.AppExecutors
import javax.inject.Inject
import javax.inject.Provider

/** The factory that AutoFactory writes for ArticleAdapter: the graph's executors, the caller's widget. */
class ArticleAdapterFactory @Inject constructor(private val appExecutors: Provider<AppExecutors>) {
    fun create(clickProvider: EvleRaFragment): ArticleAdapter = ArticleAdapter(checkNotNull(appExecutors.get()), clickProvider)
}
