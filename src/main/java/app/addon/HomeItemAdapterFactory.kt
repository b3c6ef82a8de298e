package app.addon

import app.factory.AppExecutors
import javax.inject.Provider

/** The factory of HomeItemAdapter that AutoFactory writes: it holds the graph's executors. */
class HomeItemAdapterFactory(val provider: Provider<AppExecutors>) {
    companion object {
        /** AutoFactory's check of a non-null argument; [index] names it in the message. */
        fun <T> checkNotNull(index: Int, value: T?): T =
            value ?: throw NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: $index")
    }
}
