/*
 * Holds a provider of AppExecutors and rejects a null one at construction, throwing
 * NullPointerException with argument index 1 in the message.
 */
package app.addon;

import providers.Provider2;

import app.factory.AppExecutors;


public final class ProviderFactory {
    public final Provider2<AppExecutors> provider;

    public ProviderFactory(Provider2<AppExecutors> provider) {
        requireArgument(1, provider);
        this.provider = provider;
    }

    /**
     * The index only labels the message; any non-null argument passes.
     */
    public static void requireArgument(int index, Object argument) {
        if (argument == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
    }
}
