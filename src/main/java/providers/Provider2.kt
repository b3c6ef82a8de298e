package providers

import javax.inject.Provider

/**
 * The graph's provider type: every xxxProvider field of the app component and every factory is one,
 * so they can be handed wherever a javax.inject.Provider is taken.
 */
interface Provider2<T> : Provider<T>
