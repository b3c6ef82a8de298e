package mimetro

import app.factory.AppExecutors
import javax.inject.Inject
import javax.inject.Provider

/** The factory of TopicBannerAdapter that AutoFactory writes: it holds the graph's executors for the view that builds the adapter. */
class MimeTroAdapterFactory @Inject constructor(val appExecutors: Provider<AppExecutors>)
