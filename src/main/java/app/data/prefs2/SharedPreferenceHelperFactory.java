/*
 * Dagger factory that builds a SharedPreferenceHelper from a Context provider and a file-name
 * provider, asking both providers afresh on every get(), so each call constructs a new helper;
 * create() is the static way to make the factory.
 */
package app.data.prefs2;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SharedPreferenceHelperFactory implements Factory<SharedPreferenceHelper> {
    public final Provider<Context> contextProvider;
    public final Provider<String> nameProvider;

    public SharedPreferenceHelperFactory(Provider<Context> contextProvider, Provider<String> nameProvider){
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public SharedPreferenceHelper get() {
        return new SharedPreferenceHelper(contextProvider.get(), nameProvider.get());
    }

    public static Factory<SharedPreferenceHelper> create(Provider<Context> contextProvider, Provider<String> nameProvider){
        return new SharedPreferenceHelperFactory (contextProvider, nameProvider);
    }
}
