/*
 * Factory that builds a new PlayerRepository on every get(), taking the current values of the
 * context and data manager providers; create only wraps the constructor.
 */
package app.download.events;

import android.content.Context;

import app.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModel implements Factory<PlayerRepository> {
    public final Provider<Context> contextProvider;

    public final Provider<DataManager> dataManagerProvider;

    public PlayerViewModel(
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider) {
        this.contextProvider = contextProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public PlayerRepository get() {
        // Nothing here caches the result, so each call yields a separate repository.
        return new PlayerRepository(contextProvider.get(),dataManagerProvider.get());
    }

    public static Factory<PlayerRepository> create(
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider) {
        return new PlayerViewModel(contextProvider, dataManagerProvider);
    }
}
