package app.home2

import app.factory.AppExecutors
import javax.inject.Provider

/** The factory of RecommendItemAdapter that AutoFactory writes: it holds the graph's executors. */
class LoginActionCallback(val executorsProvider: Provider<AppExecutors>)
